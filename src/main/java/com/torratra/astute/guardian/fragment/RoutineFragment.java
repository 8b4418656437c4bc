/*
 * Shows the routine layout and starts RoutineActivity each time its view is created. It also holds
 * a loader that fetches the weekly routine with the saved token, shows it in the RecyclerView
 * through loadAdapterData, and groups the entries by day name from Saturday to Thursday into a
 * WeeklyRoutineData object that is turned into JSON for the log. The loader and loadAdapterData
 * share classRoutineInfos, which the reply replaces before the adapter is built.
 */
package com.torratra.astute.guardian.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.student.RoutineActivity;
import com.torratra.astute.guardian.adapter.ClassRoutineListAdapter;
import com.torratra.astute.guardian.model.ClassRoutineInfo;
import com.torratra.astute.guardian.model.RoutineResponse;
import com.torratra.astute.guardian.model.WeeklyRoutineData;
import com.torratra.astute.guardian.restApi.UserApiService;
import com.torratra.astute.guardian.utilities.UrlLists;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoutineFragment extends Fragment {
    View view;
    UserApiService userApiService;
    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "UserInformation";
    private ClassRoutineListAdapter classRoutineListAdapter;
    /**
     * Starts empty so loadAdapterData can run before any reply; a successful reply replaces it
     * wholesale.
     */
    private List<ClassRoutineInfo> classRoutineInfos = new ArrayList<>();
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_routine, container, false);
        // The same preference file as HomeFragment.MyPREFERENCES, where tokenKey is stored.
        sharedpreferences = getActivity().getSharedPreferences(RoutineFragment.MyPREFERENCES, Context.MODE_PRIVATE);
        userApiService = UrlLists.getStudentService();
        recyclerView = view.findViewById(R.id.recycler_view);
        // This runs on every onCreateView call, so each creation of the view starts
        // RoutineActivity again.
        startActivity(new Intent(getActivity(), RoutineActivity.class));

        return view;
    }

    /**
     * Reads sharedpreferences, userApiService and recyclerView, so it can only run after
     * onCreateView has set them.
     */
    private void getClassRoutingData() {
        String token = (sharedpreferences.getString("tokenKey", ""));
        Log.d("tokenKey", "requesting weekly routine");
        userApiService.GetWeeklyRoutine(token)
                .enqueue(new Callback<RoutineResponse>() {
                    @Override
                    public void onResponse(Call<RoutineResponse> call, Response<RoutineResponse> response) {
                        if (response.isSuccessful()) {
                            RoutineResponse result = response.body();
                            Boolean isSuccess = result.getIsSuccess();
                            if (isSuccess) {
                                // The field must be replaced before loadAdapterData, which builds
                                // its adapter from it.
                                classRoutineInfos = result.getResultList();
                                loadAdapterData();

                                WeeklyRoutineData weeklyRoutineData = new WeeklyRoutineData();

                                ArrayList<ClassRoutineInfo> saturdayRoutine = new ArrayList<>();
                                ArrayList<ClassRoutineInfo> sundayRoutine = new ArrayList<>();
                                ArrayList<ClassRoutineInfo> mondayRoutine = new ArrayList<>();
                                ArrayList<ClassRoutineInfo> tuesdayRoutine = new ArrayList<>();
                                ArrayList<ClassRoutineInfo> wednesdayRoutine = new ArrayList<>();
                                ArrayList<ClassRoutineInfo> thursdayRoutine = new ArrayList<>();

                                // Each entry's day name is lowercased and then compared ignoring
                                // case, so only the six English day names match, in any case; any
                                // other name, for example "Friday" or one with extra spaces, still
                                // appears in the adapter list but in no day group. A null day name
                                // throws.
                                for (int x=0;x<classRoutineInfos.size();x++){
                                    ClassRoutineInfo info = classRoutineInfos.get(x);
                                    String dayName = info.getDayName().toLowerCase();
                                    // The ifs are not chained with else, but the six names differ,
                                    // so each entry lands in at most one day list.
                                    if (dayName.equalsIgnoreCase("saturday")){
                                        saturdayRoutine.add(info);
                                    }
                                    if (dayName.equalsIgnoreCase("sunday")){
                                        sundayRoutine.add(info);
                                    }
                                    if (dayName.equalsIgnoreCase("monday")){
                                        mondayRoutine.add(info);
                                    }
                                    if (dayName.equalsIgnoreCase("tuesday")){
                                        tuesdayRoutine.add(info);
                                    }
                                    if (dayName.equalsIgnoreCase("wednesday")){
                                        wednesdayRoutine.add(info);
                                    }
                                    if (dayName.equalsIgnoreCase("thursday")){
                                        thursdayRoutine.add(info);
                                    }
                                }
                                weeklyRoutineData.setSaturday(saturdayRoutine);
                                weeklyRoutineData.setSunday(sundayRoutine);
                                weeklyRoutineData.setMonday(mondayRoutine);
                                weeklyRoutineData.setTuesday(tuesdayRoutine);
                                weeklyRoutineData.setWednesday(wednesdayRoutine);
                                weeklyRoutineData.setThursday(thursdayRoutine);

                                // The grouped routine is serialized only for the log and is not
                                // stored or shown.
                                Gson gson = new Gson();
                                String DayWiseRoutine = gson.toJson(weeklyRoutineData);
                                Log.e("DayWiseRoutine",DayWiseRoutine);


                            } else {
                                Log.e("Error "," not found::::>>>>");
                                Toast.makeText(getActivity(), "Class Round Does not Found", Toast.LENGTH_LONG).show();
                            }
                        }
                    }


                    @Override
                    public void onFailure(Call<RoutineResponse> call, Throwable t) {

                    }
                });

    }



    /**
     * Builds a new adapter over the current classRoutineInfos and sets the layout manager and
     * animator again on every call; it touches views, so it runs on the main thread, where
     * Retrofit's Android callbacks are delivered.
     */
    public void loadAdapterData(){
        Log.e("GetClassRoutine:",":" + classRoutineInfos.size());
        classRoutineListAdapter = new ClassRoutineListAdapter(classRoutineInfos);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(classRoutineListAdapter);
        classRoutineListAdapter.notifyDataSetChanged();
    }
}
