/*
 * Reports whether the app's ApplicationInfo carries FLAG_DEBUGGABLE and whether a debugger is
 * connected; the flag check returns null until AppContext holds a Context.
 */
package com.alvotia.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

public class DebugStatus {

    public static Boolean isAppDebuggable() {
        final Context context = AppContext.getContext();
        return context != null
                ? (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                : null;
    }

    public static Boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected();
    }

}
