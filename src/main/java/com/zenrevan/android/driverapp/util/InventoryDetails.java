/*
 * Collects device identification for Jackson serialization: the secure Android ID, the build model
 * and the telephony network type, each read again on every getter call from services captured at
 * construction.
 */
package com.zenrevan.android.driverapp.util;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.fasterxml.jackson.annotation.JsonProperty;

public class InventoryDetails {

    private final TelephonyManager telephonyManager;
    private final ContentResolver contentResolver;

    public InventoryDetails(Context context) {
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        contentResolver = context.getContentResolver();
    }


    @JsonProperty("device_id")
    public String getDeviceId() {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
    }


    @JsonProperty("model")
    public String getDeviceModel(){
        return Build.MODEL;
    }


    @JsonProperty("network_type")
    public int getNetworkType() {
        // Returns the TelephonyManager network type constant as a raw int rather than a name.
        return telephonyManager.getNetworkType();
    }
}
