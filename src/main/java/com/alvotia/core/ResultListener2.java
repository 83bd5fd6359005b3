package com.alvotia.core;

/**
 * Receives the events of one type that the event bus delivers to its registration.
 */
public interface ResultListener2<T extends Marker> {
    void onResult(T event);
}
