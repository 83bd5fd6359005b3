/*
 * Client event that differs from ClientEvent only by reporting its type as meta_app_event.
 */
package com.ixtelin.androidsdk.core.models;

import com.ixtelin.androidsdk.core.Attributes;

import java.util.HashMap;

/**
 * Client event reported with the meta_app_event type
 */
public class MetaAppEvent extends ClientEvent {
	
	/**
	 * Kept for callers passing a plain map; the Attributes overload serves the same purpose.
	 */
	@Deprecated
	public MetaAppEvent(String eventName,String formattedEventName, HashMap<String, String> attributes) {
		super(eventName, formattedEventName, attributes);
	}

	public MetaAppEvent(String eventName, String formattedEventName, Attributes attributes) {
		super(eventName, formattedEventName, attributes);
	}

    @Override
	public String getEventType() {
		return "meta_app_event";
	}
}
