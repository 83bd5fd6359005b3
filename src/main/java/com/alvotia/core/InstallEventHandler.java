/*
 * A Job that reads the current install state from a StartupTracker and routes it by its type
 * string. The four install kinds in installEvents go to the EventDispatcher2, the type "error"
 * goes to the LogSink with its cause, and any other type is dropped. All three collaborators come
 * from the Builder and are used without null checks, so each must be set before run is called.
 * Building the handler also sets the shared AppContext.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class InstallEventHandler implements Job {
    private static final String TAG = LogTags.forClass(InstallEventHandler.class);
    /**
     * Matching is exact and case-sensitive, via String.equals.
     */
    private static final List<String> installEvents = Arrays.asList(new String[]{"backup", "fresh_install", "upgrade", "changed_first_install_time"});
    private final LogSink errorReporter;
    private final EventDispatcher2 installRecorder;
    private final StartupTracker installInfoSource;

    private InstallEventHandler(Builder builder) {
        AppContext.setContext(Builder.contextOf(builder));
        this.errorReporter = Builder.errorReporterOf(builder);
        this.installRecorder = Builder.recorderOf(builder);
        this.installInfoSource = Builder.infoSourceOf(builder);
    }

    @Override
    public void run() {
        InstallDetails installDetails = installInfoSource.getInstallState();
        String installType = installDetails.getType();
        if (installEvents.contains(installType)) {
            installRecorder.dispatch(installDetails);
        } else if ("error".equals(installType)) {
            errorReporter.logErrorQuietly(TAG, installDetails.getCause(), ErrorSource.INSTALL_TRACKER, false);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private LogSink errorReporter;
        private EventDispatcher2 recorder;
        private StartupTracker infoSource;

        /**
         * These static accessors let the handler's private constructor read the builder's fields.
         */
        public static StartupTracker infoSourceOf(Builder builder) {
            return builder.infoSource;
        }

        public static Context contextOf(Builder builder) {
            return builder.context;
        }

        public static EventDispatcher2 recorderOf(Builder builder) {
            return builder.recorder;
        }

        public static LogSink errorReporterOf(Builder builder) {
            return builder.errorReporter;
        }

        private Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setErrorReporter(LogSink errorReporter) {
            this.errorReporter = errorReporter;
            return this;
        }

        public Builder setRecorder(EventDispatcher2 recorder) {
            this.recorder = recorder;
            return this;
        }

        public Builder setInfoSource(StartupTracker infoSource) {
            this.infoSource = infoSource;
            return this;
        }

        public InstallEventHandler build() {
            return new InstallEventHandler(this);
        }
    }
}
