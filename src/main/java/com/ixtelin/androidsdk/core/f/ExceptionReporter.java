/*
 * Collects SDK exceptions in a queue and posts them to the server in one batch. configure must run
 * first: until it turns sendSdkLogs on, logException2 drops every entry and no listener is
 * registered. Once configured, a BACKGROUND system event triggers flush, which drains the queue
 * into a JSON array and posts it with the current tick and session id to the logs path.
 */
package com.ixtelin.androidsdk.core.f;

import android.util.Log;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queues SDK exceptions and sends them as one batch to the server when the app goes to background
 */
public class ExceptionReporter implements EventListener {
	/**
	 * Thread-safe FIFO, so exceptions can be added from any thread while flush drains it.
	 */
	private LinkedBlockingQueue<ExceptionEntry> pendingExceptions;
	private boolean configured;
	private boolean sendSdkLogs;

	public ExceptionReporter() {
		pendingExceptions = new LinkedBlockingQueue<>();
	}

	public void configure(JSONObject config) {
		// Later calls are ignored, so the first config decides logging for the life of this
		// instance.
		if (configured) return;

		// A config without the key turns logging on.
		sendSdkLogs = config.optBoolean("send_sdk_logs", true);
		if (sendSdkLogs) {
			SDKController.getInstance().registerToEvent("system_events", this);
		}
		configured = true;
	}

	public void onEvent(BaseIxtelinEvent event) {
		if (event.getEventType().equals("system_events") && event.getEventName().equals("BACKGROUND")) {
			if (sendSdkLogs) flush();
		}
	}

	public void flush() {
		// With nothing queued, no request is sent.
		if(pendingExceptions.isEmpty()) return;
		SDKController sdkController = SDKController.getInstance();
		JSONArray exceptions = new JSONArray();
		// Drains with poll until empty; entries added during the loop are sent in this batch if
		// reached, or else wait for the next flush.
		while (true) {
			final ExceptionEntry entry = pendingExceptions.poll();
			if (entry == null) break;
			exceptions.put(entry.toJson());
		}
		JSONObject data = new JSONObject();
		try {
			// The int cast drops any fractional part of the time.
			data.put("tick", (int) sdkController.getCurrentTime());
			data.put("session_id", sdkController.getSessionId());
			data.put("exceptions", exceptions);
		} catch (JSONException e) {
			// A failed put is only logged; the request below is still sent with whatever fields
			// were set.
			SDKController.getInstance().logException("ael_s_ex", e);
		}

		sdkController.postDataToServer(data.toString(), sdkController.getServicePathFor("logs_path"), null);
	}

	public void logException2(String name, Throwable throwable) {
		if (sendSdkLogs) {
			// The whole stack trace is turned into text now, so the Throwable is not held in the
			// queue.
			final String stacktrace = Log.getStackTraceString(throwable);
			pendingExceptions.add(new ExceptionEntry(name, stacktrace));
		}
	}

	private class ExceptionEntry {
		private String name;
		private String stacktrace;

		ExceptionEntry(String name, String stacktrace) {
			this.name = name;
			this.stacktrace = stacktrace;
		}

		/**
		 * Serialises one entry as an object with name and stacktrace keys.
		 */
		JSONObject toJson() {
			JSONObject json = new JSONObject();
			try {
				json.put("name", name);
				json.put("stacktrace", stacktrace);
			} catch (JSONException e) {
			}
			return json;
		}
	}
}
