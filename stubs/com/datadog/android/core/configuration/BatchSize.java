// Stand-in for the Datadog Android SDK's batch size enum (com.datadoghq:dd-sdk-android is not
// served): only the value the app uses.
package com.datadog.android.core.configuration;

public enum BatchSize {
    SMALL
}
