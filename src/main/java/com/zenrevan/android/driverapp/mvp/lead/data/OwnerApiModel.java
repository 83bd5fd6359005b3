/*
 * Gson-mapped owner record carrying a role item, name, mobile number, city and a self-driving flag
 * under snake_case JSON keys. All five fields are fixed at construction, and only four of them
 * have package-level getters.
 */
package com.zenrevan.android.driverapp.mvp.lead.data;

import com.google.gson.annotations.SerializedName;
import com.zenrevan.android.driverapp.data.auth.RoleApiItem;

class OwnerApiModel {

    @SerializedName("auth")
    private final RoleApiItem auth;

    @SerializedName("name")
    private final String name;

    @SerializedName("mobile")
    private final String mobile;

    @SerializedName("city")
    private final String city;

    /**
     * Boxed Boolean, so the flag can be null. By default Gson then leaves "self_driving" out of
     * the output instead of writing false.
     */
    @SerializedName("self_driving")
    private final Boolean selfDriving;


    OwnerApiModel(RoleApiItem auth, String name, String mobile, String city, Boolean selfDriving) {
        this.auth = auth;
        this.name = name;
        this.mobile = mobile;
        this.city = city;
        this.selfDriving = selfDriving;
    }

    String getCity() {
        return city;
    }

    String getMobile() {
        return mobile;
    }

    String getName() {
        return name;
    }

    RoleApiItem getAuth() {
        return auth;
    }
}
