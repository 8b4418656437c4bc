/*
 * Gson target for a response whose only mapped key is "Token"; the class has a getter but no
 * setter.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserGetTokenResponse implements Serializable{
    @SerializedName("Token")
    @Expose
    private String Token;

    public String getToken() {
        return Token;
    }
}
