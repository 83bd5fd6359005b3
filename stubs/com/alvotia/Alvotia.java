package com.alvotia;

import android.app.Application;

import com.alvotia.core.AlvotiaLog;
import com.alvotia.core.AppContext;

/**
 * Stand-in for the device-signal SDK's facade (the tree's own SDK core stays out of the build, see
 * the README), with only the members the app calls. Nothing leaves the process: the account id is
 * kept in memory and tracked events go to the SDK's log. Request tokens are issued by the vendor's server, which
 * is not here, so none is ever given.
 */
public class Alvotia {

    private static String accountId;

    private Alvotia() {
    }

    public static void init(Application context) {
        AppContext.setContext(context);
    }

    /** Null and empty ids are rejected, as in the SDK; clearAccountId clears it. */
    public static synchronized void setAccountId(String id) {
        if (AppContext.getContext() == null || id == null || id.isEmpty()) {
            AlvotiaLog.warn("accountId not set");
            return;
        }
        accountId = id;
    }

    public static synchronized void clearAccountId() {
        accountId = null;
    }

    public static synchronized void trackLocalizedEvent(String event, EventProperties properties) {
        if (AppContext.getContext() == null || event == null) return;
        AlvotiaLog.debug("event " + event + " " + (properties == null ? "{}" : properties) + " of " + accountId);
    }

    /** No location is collected here. */
    public static void refreshLocation() {
    }

    public static String generateRequestTokenSync() {
        return null;
    }
}
