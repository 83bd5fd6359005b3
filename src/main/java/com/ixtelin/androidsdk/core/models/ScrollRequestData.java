/*
 * Reads the fields of a scroll request from the additional_info object of a response.
 */
package com.ixtelin.androidsdk.core.models;

import org.json.JSONObject;

/**
 * Reads the scroll request details from the "additional_info" object
 */
public class ScrollRequestData {

	String content;
	String tag;
	String viewId;
	String screenName = "";
	String campaignId = "";

	/**
	 * A null response or a missing additional_info leaves content, tag and viewId null, while
	 * screen name and campaign id keep their empty defaults; when the object exists, any absent
	 * key reads as an empty string.
	 */
	public ScrollRequestData(JSONObject respJson) {
		if (respJson != null) {
			JSONObject additionalInformation = respJson.optJSONObject("additional_info");

			if (additionalInformation != null) {
				content = additionalInformation.optString("content");
				tag = additionalInformation.optString("tag");
				viewId = additionalInformation.optString("viewId");
				screenName = additionalInformation.optString("apx_screen_name", "");
				campaignId = additionalInformation.optString("apx_nudge_id", "");
			}
		}

	}

	public String getCampaignID() {
		return campaignId;
	}

	public String getContent() {
		return content;
	}

	public String getScreenName() {
		return screenName;
	}

	public String getTag() {
		return tag;
	}

	public String getViewId() {
		return viewId;
	}
}
