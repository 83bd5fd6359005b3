/*
 * Storable navigation_events record of a move to a screen, carrying its transition time, duration
 * and whether it is tied to an activity.
 */
package com.ixtelin.androidsdk.core.models;

import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationEvent extends BaseIxtelinEvent {
	private String eventName = null;
	private double transitionTime = 0;
	/**
	 * -1.0 is what is sent while setDuration has not been called.
	 */
	private double duration = -1.0;
	private String screenName = null;
	private boolean activityBound = false;
	private String loggedBy = "";

	public NavigationEvent() {
	}

	public String getEventName() {
		// Reads an empty string for a missing name, while getJSONData sends "unknown".
		return (eventName == null) ? "" : eventName;
	}

	public JSONObject getJSONData() {
		JSONObject eventJSON = new JSONObject();
		try {
			// Fills defaults into the fields themselves: after the first call a null name stays
			// "unknown", and a null screen name becomes that name, so getScreenName then returns
			// it too. For example, new NavigationEvent(null, 0.0) gives navigation_id and name
			// "unknown".
			this.eventName = eventName == null ? "unknown" : eventName;
			eventJSON.put("navigation_id", this.eventName);
			this.screenName = screenName == null ? eventName : screenName;
			eventJSON.put("name", this.screenName);
			eventJSON.put("transition_time", this.transitionTime);
			eventJSON.put("duration", this.duration);
			eventJSON.put("is_activity_bound", this.activityBound);
		} catch (JSONException e) {
			SDKController.getInstance().logException("ne_g_jd", e);
		}
		return eventJSON;
	}

	public String getLoggedBy() {
		return loggedBy;
	}

	public String getScreenName() {
		return screenName;
	}

	public double getTransitionTime() {
		return transitionTime;
	}

	/**
	 * The Double is unboxed, so passing null throws a NullPointerException.
	 */
	public void setDuration(Double duration) {
		this.duration = duration;
	}

	public void setLoggedBy(String loggedBy) {
		this.loggedBy = loggedBy;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	/**
	 * Same unboxing rule as setDuration.
	 */
	public void setTransitionTime(Double transitionTime) {
		this.transitionTime = transitionTime;
	}

	public NavigationEvent(String eventName, Double transitionTime) {
		// Not activity-bound by default.
		this(eventName, transitionTime, false);
	}

	public NavigationEvent(String eventName, Double transitionTime, boolean isActivityBound) {
		this.eventName = eventName;
		this.transitionTime = transitionTime;
		this.activityBound=isActivityBound;
	}

	public String getEventType() {
		return "navigation_events";
	}

	public boolean isStorable() {
		return true;
	}
}
