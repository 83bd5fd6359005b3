package com.alvotia.core;

import android.util.Log;

import java.util.List;

/**
 * The listener that the common root hands CallbackFactory: it logs the signal states it is handed.
 */
public class DefaultListener {
    private static final String TAG = LogTags.tag(DefaultListener.class);

    public void onStates(List<StateCode> states) {
        Log.d(TAG, "Signal states: " + states.size());
    }
}
