/*
 * Lists the students stored with Paper under the user_data_list_db key and lets the user refresh
 * them from the server or open LoginActivity through the add button. A swipe refresh collects the
 * tokenKey of every stored student and requests each student's details. Each successful reply is
 * merged into the stored list by student unique code, replacing the matching entry or appending a
 * new one, and the list view is then rebuilt from storage. The stored list is the state that the
 * fragment and its inner StudentApiHandler share; each step reads it afresh instead of keeping it
 * in a field.
 */
package com.torratra.astute.guardian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.LoginActivity;
import com.torratra.astute.guardian.adapter.StudentAdapter;
import com.torratra.astute.guardian.model.UserBasicInfoResult;
import com.torratra.astute.guardian.model.UserInfoResponse;
import com.torratra.astute.guardian.restApi.UserApiService;
import com.torratra.astute.guardian.utilities.UrlLists;

import io.paperdb.Paper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentsFragment extends Fragment {
    View view;
    ListView studentsList;
    StudentAdapter adapter;
    Button btndStudentAdd;
    SwipeRefreshLayout swipeRefreshLayout;
    UserApiService userApiService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_students, container, false);
        studentsList=view.findViewById(R.id.studentsList);
        btndStudentAdd=view.findViewById(R.id.btndStudentAdd);
        swipeRefreshLayout =view.findViewById(R.id.swipeRefresh_student_fragment);
        userApiService = UrlLists.getStudentService();
        // Paper returns null when nothing is stored yet, and the list view then keeps no adapter
        // and stays empty.
        ArrayList<UserBasicInfoResult> arrayList = (ArrayList<UserBasicInfoResult>) Paper.book().read(getString(R.string.user_data_list_db));
        if (arrayList!=null){
            adapter = new StudentAdapter(getActivity(),arrayList);
            studentsList.setAdapter(adapter);
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Toast.makeText(getContext(),"Page refreshed",Toast.LENGTH_LONG).show();
                // The spinner stops after 2000 ms whether or not the requests have finished;
                // Handler() binds to this thread's looper, the main one here.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                },2000);
                getStudentList();
            }
        });

        btndStudentAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built with the application context; the add button opens the login screen.
                Intent StudentAddIntent = new Intent(getActivity().getApplication(), LoginActivity.class);
                startActivity(StudentAddIntent);
            }
        });

        return view;
    }

    /**
     * The requests are asynchronous, so the list read after the loop still holds the stored data
     * from before these responses. Each response shows its update once it is stored.
     */
    private void getStudentList() {
        StudentsFragment.StudentApiHandler studentApiHandler = new StudentApiHandler();
        // The tokens are taken from storage before any request starts, so students stored during
        // this refresh are not requested in it.
        ArrayList<String> tokenKey = getTokenList();
        for (int i = 0; i < tokenKey.size(); i++) {
            String token = tokenKey.get(i);
            studentApiHandler.getUserDetailsByToken(token);
        }
        ArrayList<UserBasicInfoResult> arrayList = (ArrayList<UserBasicInfoResult>) Paper.book().read(getString(R.string.user_data_list_db));
        if (arrayList!=null){
            adapter = new StudentAdapter(getActivity(),arrayList);
            studentsList.setAdapter(adapter);
        }

    }

    /**
     * Returns an empty list when nothing is stored; otherwise one token per stored student in
     * stored order, including any null token.
     */
    private ArrayList<String> getTokenList() {
        ArrayList<String> tokenKeys = new ArrayList<>();
        ArrayList<UserBasicInfoResult> arrayList = (ArrayList<UserBasicInfoResult>) Paper.book().read(getString(R.string.user_data_list_db));
        if (arrayList == null) {
            return tokenKeys;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            String token = arrayList.get(i).getTokenKey();
            tokenKeys.add(token);
        }
        return tokenKeys;
    }

    /**
     * An inner class, so it reaches the fragment's userApiService, studentsList and adapter and
     * calls such as isAdded and getString.
     */
    public class StudentApiHandler {

        /**
         * The token is final so the callback can attach it to the student it fetched.
         */
        public void getUserDetailsByToken(final String token) {
            Log.d("GetToken", "requesting student details");
            userApiService.GetStudentDetails(token)
                    .enqueue(new Callback<UserInfoResponse>() {
                        @Override
                        public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {

                            // getString and getActivity below need an attached host; getString
                            // throws IllegalStateException once the fragment is detached, so
                            // isAdded is checked first.
                            if (response.isSuccessful() && isAdded()) {
                                UserInfoResponse result = response.body();
                                Boolean isSuccess = result.getIsSuccess();
                                if (isSuccess) {
                                    UserBasicInfoResult userBasicInfoResult = result.getResult();
                                    // The token is stored with the student so a later refresh can
                                    // request that student again.
                                    userBasicInfoResult.setTokenKey(token);
                                    writeDataIntoPaperDBAndUserPreference(token, userBasicInfoResult);
                                    // Reads back the list just written, so the view shows the
                                    // merged data; each successful reply replaces the adapter.
                                    adapter = new StudentAdapter(getActivity(), (ArrayList<UserBasicInfoResult>) Paper.book().read(getString(R.string.user_data_list_db)));
                                    studentsList.setAdapter(adapter);
                                } else {
                                    Log.e("Error "," not found::::>>>>");
                                    Toast.makeText(getContext(), "Please provide right PIN Number", Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                            if (isAdded()) {
                                Toast.makeText(getContext(), "Server not reachable", Toast.LENGTH_LONG).show();
                            }
                        }
                    });

        }


        /**
         * Reads, changes and writes back the whole stored list. For example, with [A, B] stored, a
         * reply carrying B's code gives index 1 and replaces B, while a new code C gives -1 and
         * the list becomes [A, B, C]. When nothing is stored, the index is -1 and a new one-item
         * list is written. Retrofit delivers Android callbacks on the main thread, so two replies
         * never run this at the same time.
         */
        public void writeDataIntoPaperDBAndUserPreference(String token, UserBasicInfoResult users) {
            users.setTokenKey(token);
            ArrayList<UserBasicInfoResult> arrayList = (ArrayList<UserBasicInfoResult>) Paper.book().read(getString(R.string.user_data_list_db));
            int index = checkStudentAlreadyExist(users.getStudentUniqueCode());
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            if (index >= 0) {
                arrayList.set(index, users);
            } else {
                arrayList.add(users);
            }
            Paper.book().write(getString(R.string.user_data_list_db), arrayList);

        }

        /**
         * A linear scan where the first match wins; the result is -1 when nothing is stored or no
         * code matches, and also when the argument is null, since equals(null) is false. A stored
         * entry with a null code throws when it is reached.
         */
        public int checkStudentAlreadyExist(String studentUniqueCode) {
            int index = -1;
            ArrayList<UserBasicInfoResult> arrayList = (ArrayList<UserBasicInfoResult>) Paper.book().read(getString(R.string.user_data_list_db));
            if (arrayList != null) {
                for (int i = 0; i < arrayList.size(); i++) {
                    UserBasicInfoResult user = arrayList.get(i);
                    if (user.getStudentUniqueCode().equals(studentUniqueCode)) {
                        index = i;
                        return index;
                    }
                }
            }
            return index;
        }
    }

}
