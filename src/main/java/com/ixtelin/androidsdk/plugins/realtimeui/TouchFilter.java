/*
 * Single-method hook that takes a MotionEvent and returns a boolean.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.view.MotionEvent;

public interface TouchFilter {
    boolean dispatchTouch(MotionEvent event);
}
