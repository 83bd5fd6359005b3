/*
 * Interface for checking whether location is enabled, registering boolean listeners, and getting a
 * location result code.
 */
package com.alvotia.core;

import android.os.Handler;

public interface LocationSource {
    Boolean isEnabled();

    void addListener(BooleanCallback listener);

    void addListener(BooleanCallback listener, Handler handler);

    ResultCode getLocation();
}
