// Stand-in for the Datadog Android SDK's entry point (com.datadoghq:dd-sdk-android is not served):
// only the members the app calls. Nothing is sent anywhere; initialize only remembers its arguments.
package com.datadog.android;

import android.content.Context;
import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.privacy.TrackingConsent;

public final class Datadog {

    private static boolean initialized;
    private static int verbosity = Integer.MAX_VALUE;
    private static Credentials credentials;
    private static Configuration configuration;
    private static TrackingConsent trackingConsent;

    private Datadog() {
    }

    public static void initialize(
        Context context,
        Credentials credentials,
        Configuration configuration,
        TrackingConsent trackingConsent
    ) {
        Datadog.credentials = credentials;
        Datadog.configuration = configuration;
        Datadog.trackingConsent = trackingConsent;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The lowest android.util.Log priority that the SDK's own messages are printed at. */
    public static void setVerbosity(int level) {
        verbosity = level;
    }

    static int getVerbosity() {
        return verbosity;
    }
}
