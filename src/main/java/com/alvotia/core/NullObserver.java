package com.alvotia.core;

/**
 * Has no state or behavior of its own and only implements Marker.
 */
public class NullObserver implements Marker {
}
