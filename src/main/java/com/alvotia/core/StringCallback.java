package com.alvotia.core;

/**
 * Receives either a string value or an error message.
 */
public interface StringCallback {

    void onValue(String eventList);

    void onError(String errorMessage);
}
