/*
 * Supplies the student API service, built from ApiClient for the Students base URL.
 */
package com.torratra.astute.guardian.utilities;

import com.torratra.astute.guardian.restApi.ApiClient;
import com.torratra.astute.guardian.restApi.UserApiService;

public class UrlLists {
   /**
    * The trailing slash makes relative paths like "GetPin" resolve under Students/.
    */
   public static final String BASE_URL = "https://api2.guardian-portal.example/api/Students/";


    public    static  UserApiService getStudentService(){
        return ApiClient.getClient(BASE_URL).create(UserApiService.class);
    }




}
