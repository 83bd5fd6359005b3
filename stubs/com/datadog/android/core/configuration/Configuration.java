// Stand-in for the Datadog Android SDK's configuration (com.datadoghq:dd-sdk-android is not
// served): only the builder calls the app makes.
package com.datadog.android.core.configuration;

import com.datadog.android.DatadogSite;

public final class Configuration {

    public final boolean logsEnabled;
    public final boolean tracesEnabled;
    public final boolean crashReportsEnabled;
    public final boolean rumEnabled;
    public final DatadogSite site;
    public final BatchSize batchSize;

    private Configuration(Builder builder) {
        this.logsEnabled = builder.logsEnabled;
        this.tracesEnabled = builder.tracesEnabled;
        this.crashReportsEnabled = builder.crashReportsEnabled;
        this.rumEnabled = builder.rumEnabled;
        this.site = builder.site;
        this.batchSize = builder.batchSize;
    }

    public static final class Builder {
        private final boolean logsEnabled;
        private final boolean tracesEnabled;
        private final boolean crashReportsEnabled;
        private final boolean rumEnabled;
        private DatadogSite site = DatadogSite.US5;
        private BatchSize batchSize = BatchSize.SMALL;

        public Builder(
            boolean logsEnabled,
            boolean tracesEnabled,
            boolean crashReportsEnabled,
            boolean rumEnabled
        ) {
            this.logsEnabled = logsEnabled;
            this.tracesEnabled = tracesEnabled;
            this.crashReportsEnabled = crashReportsEnabled;
            this.rumEnabled = rumEnabled;
        }

        public Builder useSite(DatadogSite site) {
            this.site = site;
            return this;
        }

        public Builder setBatchSize(BatchSize batchSize) {
            this.batchSize = batchSize;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
