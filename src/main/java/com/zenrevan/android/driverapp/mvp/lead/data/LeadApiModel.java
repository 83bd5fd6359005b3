/*
 * Gson-mapped request body that pairs a mobile number with a role item under the JSON keys
 * "mobile" and "auth". Both fields are set once by the constructor and exposed read-only to this
 * package.
 */
package com.zenrevan.android.driverapp.mvp.lead.data;

import com.google.gson.annotations.SerializedName;
import com.zenrevan.android.driverapp.data.auth.RoleApiItem;

class LeadApiModel {
    @SerializedName("mobile")
    private final String mobile;

    @SerializedName("auth")
    private final RoleApiItem auth;

    LeadApiModel(String mobile, RoleApiItem auth) {
        this.mobile = mobile;
        this.auth = auth;
    }

    String getMobile() {
        return mobile;
    }

    RoleApiItem getAuth() {
        return auth;
    }
}
