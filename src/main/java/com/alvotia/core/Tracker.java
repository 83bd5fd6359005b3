/*
 * Contract for a component that exposes its start, stop and current SdkConfig states and supports
 * reset and dispose.
 */
package com.alvotia.core;

public interface Tracker {

    SdkConfig getStartState();

    SdkConfig getStopState();

    void reset();

    SdkConfig getCurrentState();

    void dispose();
}
