/*
 * Retrofit interface for the student endpoints. Each method issues a GET whose relative path is
 * resolved against the base URL it is created with, and whose @Query arguments are appended to the
 * query string. Apart from the three calls keyed by campus code and user id, every request
 * identifies the caller only by a tokenKey value.
 */
package com.torratra.astute.guardian.restApi;

import com.torratra.astute.guardian.model.Attendance;
import com.torratra.astute.guardian.model.CommonInfoResponse;
import com.torratra.astute.guardian.model.Content;
import com.torratra.astute.guardian.model.ExamYear;
import com.torratra.astute.guardian.model.ExameName;
import com.torratra.astute.guardian.model.GetResultResponse;
import com.torratra.astute.guardian.model.RoutineResponse;
import com.torratra.astute.guardian.model.SmsHistory;
import com.torratra.astute.guardian.model.Teacher;
import com.torratra.astute.guardian.model.UserInfoResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserApiService {

   /**
    * Sends campusCode, userId and mobileNumber. GetToken takes the same first two values plus a
    * pin.
    */
   @GET("GetPin")
   Call<UserInfoResponse> GetPin(@Query("campusCode") String campusCode, @Query("userId") String userId, @Query("mobileNumber") String mobileNumber);

   @GET("GetToken")
   Call<UserInfoResponse> GetToken(@Query("campusCode") String campusCode, @Query("userId") String userId, @Query("pin") String pin);

   @GET("GetStudentBasic")
   Call<UserInfoResponse> GetStudentBasic(@Query("campusCode") String campusCode, @Query("userId") String userId);

   @GET("GetStudentDetails")
   Call<UserInfoResponse> GetStudentDetails(@Query("tokenKey") String tokenKey);

   /**
    * The Java method name and the server path differ ("GetSmsHostory"). The start and count values
    * are sent as decimal strings, for example start=0&count=20.
    */
   @GET("GetSmsHostory")
   Call<SmsHistory> GetSmsHistory(@Query("tokenKey") String tokenKey, @Query("start") int start, @Query("count") int count);

   @GET("GetCommonInfo")
   Call<CommonInfoResponse> GetCommonInfo(@Query("tokenKey") String tokenKey);

   @GET("GetAttendance")
   Call<Attendance> GetAttendance(@Query("tokenKey") String tokenKey);


   /**
    * Hits the same GetAttendance path as the method above with the same argument, so both return
    * identical requests.
    */
   @GET("GetAttendance")
   Call<Attendance>  GetAttendanceStudent(@Query("tokenKey") String tokenKey);

   @GET("GetSchoolDirectory")
   Call<Teacher> GetTeacher(@Query("tokenKey") String tokenKey);

   @GET("GetDocuments")
   Call<Content> GetDigitalContent(@Query("tokenKey") String tokenKey, @Query("start") int start, @Query("count") int count);

   @GET("GetAvailableYears")
   Call<ExamYear> GetExamYear(@Query("tokenKey") String tokenKey);

   /**
    * year is an int, so it is always sent; a null String query value such as tokenKey would
    * instead be dropped from the URL by Retrofit.
    */
   @GET("GetAvailableExams")
   Call<ExameName> GetExamName(@Query("tokenKey") String tokenKey, @Query("year") int year);

   @GET("GetResults")
   Call<GetResultResponse> GetResults(@Query("tokenKey") String tokenKey, @Query("examId") int examId);

   @GET("GetWeeklyRoutine")
   Call<RoutineResponse> GetWeeklyRoutine(@Query("tokenKey") String tokenKey);

}
