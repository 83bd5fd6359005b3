package com.ixtelin.androidsdk.core.utils;

/**
 * Listener of the SDK's old tick clock; the clock no longer ticks.
 */
@Deprecated
public interface ITickListener {
}
