/*
 * Builds the pair of headers that carry request mode and app state between client and server.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * Headers between client and server
 */
public final class RequestHeaders {

    private static final String HEADER_MODE_KEY = "ICG-Request-Mode";
    private static final String HEADER_STATE_KEY = "ICG-App-State";

    private RequestHeaders() {
        // Should not be instantiated
    }

    /**
     * Returns a new map on each call; both values are stored as given, even when null.
     */
    public static HashMap<String, String> buildHeaders(String requestMode, String appState) {
        HashMap<String, String> headers = new HashMap<>();

        headers.put(HEADER_MODE_KEY, requestMode);
        headers.put(HEADER_STATE_KEY, appState);

        return headers;
    }

    /**
     * Source-retained string constants for bulk and realtime request modes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestMode {
        String BULK = "bulk";
        String REALTIME = "realtime";
    }
}
