// Stand-in for the Datadog Android SDK's tracing header enum (com.datadoghq:dd-sdk-android is not
// served): only the value the app uses.
package com.datadog.android.tracing;

public enum TracingHeaderType {
    DATADOG
}
