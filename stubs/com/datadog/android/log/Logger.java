// Stand-in for the Datadog Android SDK's logger (com.datadoghq:dd-sdk-android is not served): only
// the members the app calls. Entries go to android.util.Log under the logger's name, with the
// attributes after the message; nothing is sent anywhere.
package com.datadog.android.log;

import android.util.Log;
import java.util.Map;

public final class Logger {

    private final String loggerName;
    private final String serviceName;

    private Logger(Builder builder) {
        this.loggerName = builder.loggerName;
        this.serviceName = builder.serviceName;
    }

    public void v(String message, Throwable throwable, Map<String, ?> attributes) {
        Log.v(loggerName, text(message, attributes), throwable);
    }

    public void d(String message, Throwable throwable, Map<String, ?> attributes) {
        Log.d(loggerName, text(message, attributes), throwable);
    }

    public void i(String message, Throwable throwable, Map<String, ?> attributes) {
        Log.i(loggerName, text(message, attributes), throwable);
    }

    public void w(String message, Throwable throwable, Map<String, ?> attributes) {
        Log.w(loggerName, text(message, attributes), throwable);
    }

    public void e(String message, Throwable throwable, Map<String, ?> attributes) {
        Log.e(loggerName, text(message, attributes), throwable);
    }

    private String text(String message, Map<String, ?> attributes) {
        return attributes.isEmpty() ? message : message + " " + attributes;
    }

    public static final class Builder {
        private boolean bundleWithTraceEnabled = true;
        private boolean bundleWithRumEnabled = true;
        private String loggerName = "Datadog";
        private String serviceName = "";

        public Builder setBundleWithTraceEnabled(boolean enabled) {
            this.bundleWithTraceEnabled = enabled;
            return this;
        }

        public Builder setBundleWithRumEnabled(boolean enabled) {
            this.bundleWithRumEnabled = enabled;
            return this;
        }

        public Builder setLoggerName(String name) {
            this.loggerName = name;
            return this;
        }

        public Builder setServiceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public Logger build() {
            return new Logger(this);
        }
    }
}
