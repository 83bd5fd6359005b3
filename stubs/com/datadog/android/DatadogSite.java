// Stand-in for the Datadog Android SDK's site enum (com.datadoghq:dd-sdk-android is not served):
// only the value the app uses.
package com.datadog.android;

public enum DatadogSite {
    US5
}
