/*
 * Turns a TrackedEvent into a Marker.
 */
package com.alvotia.core;

public interface Processor2 {

    Marker process(TrackedEvent event);
}
