package com.ixtelin.androidsdk.core.models;

import android.content.Context;
import android.os.Build;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * The device: an id made once and kept in the "apx_device" file, its model and OS, and the push
 * registration token.
 */
public class DeviceInfo {

    private String deviceId = "";
    private String registrationToken = "";

    public void initialize(Context context) {
        JSONObject saved = Utilities.getJsonDataFromFile(SDKController.getInstance().getFilesDirPath() + "apx_device");
        if (saved != null) {
            deviceId = saved.optString("device_id", "");
            registrationToken = saved.optString("registration_token", "");
        }
        if (deviceId.isEmpty())
            deviceId = UUID.randomUUID().toString();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setRegistrationToken(String token) {
        this.registrationToken = token;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("device_id", deviceId);
            json.put("registration_token", registrationToken);
            json.put("model", Build.MODEL);
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("api_level", Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
