/*
 * Request body for OTP verification, exposing mobile and otp as JSON properties alongside the
 * BaseRequest fields.
 */
package com.zenrevan.android.driverapp.http.otp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class VerifyOtpRequest extends BaseRequest {

    private String mobile;

    @JsonProperty("mobile")
    public String getMobile() {
        return mobile;
    }

    private String otp;

    @JsonProperty("otp")
    public String getOtp() {
        return otp;
    }

    /**
     * Passes null or zero for every shared BaseRequest field; being protected, it can be called
     * only from subclasses and this package.
     */
    protected VerifyOtpRequest() {
        super(null, null, 0, 0, null);
    }
}
