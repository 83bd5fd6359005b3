// Stand-in for the Datadog Android SDK's tracking consent enum (com.datadoghq:dd-sdk-android is
// not served): only the value the app uses.
package com.datadog.android.privacy;

public enum TrackingConsent {
    GRANTED
}
