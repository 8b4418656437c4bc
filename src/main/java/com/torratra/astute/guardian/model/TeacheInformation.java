/*
 * Gson model of the class teacher, read-only after parsing. It holds name, mobile, email and photo
 * address, all as plain strings.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class teacher's contact details and photo address.
 */
public class TeacheInformation {

    @SerializedName("FullName")
    @Expose
    private String fullName;

    /**
     * Mobile and Email are kept exactly as the server sends them; no format check is applied.
     */
    @SerializedName("Mobile")
    @Expose
    private String mobile;

    @SerializedName("Email")
    @Expose
    private String email;

    /**
     * This is null when the key is missing, so anything loading the photo receives null.
     */
    @SerializedName("PhotoUrl")
    @Expose
    private String photoUrl;

    public String getFullName() {
        return fullName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
