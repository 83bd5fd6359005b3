/*
 * Builds the fixed SDK configuration sent as JSON; only the start time varies, and it is 0 until
 * setSdkStartTime is called.
 */
package com.ixtelin.androidsdk.core.models;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfig {
	
	private long sdkStartTime;
	
	public void setSdkStartTime(long sdkStartTime) {
		this.sdkStartTime = sdkStartTime;
	}
	
	public JSONObject toJson(){
		JSONObject json = new JSONObject();
		try {
			json.put("config_id", "android");
			json.put("sdk_version", 323.0);
			json.put("sdk_start_time", sdkStartTime);
			json.put("tick_interval", 0.1);
			json.put("chunk_retry_window", 1800);
		} catch (JSONException e) {
		}
		return json;
	}

}
