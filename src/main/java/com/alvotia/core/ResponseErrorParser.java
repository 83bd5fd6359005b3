package com.alvotia.core;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseErrorParser {

    private static final String TAG = "";

    public ApiException parseErrors(JSONObject jsonObject) throws JSONException {
        final String key = JsonKeys.ERRORS;
        if (jsonObject.has(key)) {
            final JSONArray errorsFromResponse = jsonObject.getJSONArray(key);
            if (SdkInfo.isTestMode()) {
                Log.d(TAG, "Response errors: " + errorsFromResponse);
            }

            if (errorsFromResponse.length() > 0) {
                return new ApiException("Request error: " + errorsFromResponse.getString(0));
            }
        }
        return null;
    }

}
