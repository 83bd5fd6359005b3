package com.moengage.pushbase.push;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the marketing SDK's push listener: a click the app does not take is left to the
 * SDK's default handling, which here does nothing more.
 */
public class PushMessageListener {
    public boolean onNotificationClick(Activity activity, Bundle payload) {
        return false;
    }
}
