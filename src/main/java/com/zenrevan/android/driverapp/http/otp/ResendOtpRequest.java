/*
 * Holds one mobile number that Jackson reads from and writes to the JSON key mobile; it is final,
 * so it stays fixed once the object is built.
 */
package com.zenrevan.android.driverapp.http.otp;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ResendOtpRequest {



    @JsonCreator
    public ResendOtpRequest(@JsonProperty("mobile") String mobile) {
        this.mobile = mobile;
    }

    @JsonProperty("mobile")
    public String getMobile() {
        return mobile;
    }

    private final String mobile;


}
