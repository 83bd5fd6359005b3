/*
 * Flattens a Result2 into a new HashMap of Serializable values keyed by AuthEventSource constants.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PayloadMapper2 {

    public static Map<String, Serializable> buildPayload(Result2 result) {
        Map<String, Serializable> payload = new HashMap<>();
        // The timestamp bypasses putIfPresent, so it is stored even if it or its key is null;
        // every other entry appears only when present.
        payload.put(AuthEventSource.TIMESTAMP, result.getTimestamp());
        putIfPresent(payload, AuthEventSource.SOURCE, result.getSourceText());
        putIfPresent(payload, AuthEventSource.DURATION, result.getDuration());
        putIfPresent(payload, AuthEventSource.SIZE, result.getSize());
        putIfPresent(payload, AuthEventSource.ERROR_CODE, result.getErrorCode());
        putIfPresent(payload, AuthEventSource.HAS_ERROR, result.hasError());
        putIfPresent(payload, AuthEventSource.ERROR_MESSAGE, result.getErrorMessage());
        putIfPresent(payload, AuthEventSource.STATUS_CODE, result.getStatusCode());
        putIfPresent(payload, AuthEventSource.HEADER, result.getHeader());
        putIfPresent(payload, AuthEventSource.HEADER_VALUE, result.getHeaderValue());
        putIfPresent(payload, AuthEventSource.STATUS, result.getStatus());
        putIfPresent(payload, AuthEventSource.COMPLETE, result.isComplete());
        return payload;
    }

    /**
     * Skips the pair when either the key or the value is null, so a missing optional field leaves
     * no entry rather than a null mapping. A result with no error message, for example, yields a
     * map without ERROR_MESSAGE.
     */
    private static void putIfPresent(Map<String, Serializable> map, String key, Serializable value) {
        if (key != null && value != null) {
            map.put(key, value);
        }
    }

}
