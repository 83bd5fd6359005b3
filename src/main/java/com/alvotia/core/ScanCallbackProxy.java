/*
 * ScanCallback subclass holding another ScanCallback in a public field; overrides no callback
 * methods.
 */
package com.alvotia.core;

import android.bluetooth.le.ScanCallback;

public class ScanCallbackProxy extends ScanCallback {

    public ScanCallback callback;

    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

}
