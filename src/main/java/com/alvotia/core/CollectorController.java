package com.alvotia.core;

import android.content.Context;

/**
 * Drives the sensor collector from consent settings. It starts or stops the collector, and it
 * uploads a tracking request each time a collection completes.
 */
public class CollectorController implements OpenClose {
    private static final boolean scanWifiDefault = true;
    private static final boolean enabledDefault = true;
    private static final boolean wifiEnabledDefault = true;
    private static final boolean runningDefault = true;
    /**
     * Default for the configured sample count. getSampleLimit caps it at sampleLimitDefault.
     */
    private static final int maxSamplesDefault = 20;
    private static final boolean locationEnabledDefault = true;
    private static final boolean retryEnabledDefault = true;
    private static final boolean loggingDefault = true;
    private static final boolean compressedDefault = false;
    private static final boolean powerSavingDefault = true;
    private static final boolean batchingDefault = false;
    private static final boolean scanCellDefault = false;
    private static final boolean crashReportingDefault = true;
    private static final boolean meteredDefault = false;
    private static final boolean locationAllowedDefault = true;
    private static final boolean analyticsDefault = true;
    private static final boolean cachingDefault = true;
    private static final boolean debugDefault = false;
    private static final boolean backgroundAllowedDefault = true;
    private static final int sampleLimitDefault = 500;
    private static final boolean scanBleDefault = false;
    private static final boolean bufferEnabledDefault = true;
    private static final boolean trackingDefault = true;
    private static final boolean scanGnssDefault = false;

    public static final String logTag = LogTags.forClass(OpenClose.class);
    public static final String className = CollectorController.class.getSimpleName();

    private final Controller2 sensorCollector;
    private final EventDispatcher2 scheduler;
    private final PreferenceStore config;
    private final Mapper requestFactory;
    private final ApiRequester uploader;

    public final Callback5 listener;
    public final EventRegistration<Placeholder3> eventSubscriber;
    private final Callback3 callback;

    /**
     * Static accessors let the anonymous listeners in the constructor reach private members.
     */
    public static Controller2 getSensorCollector(CollectorController controller) {
        return controller.sensorCollector;
    }

    public static EventDispatcher2 getScheduler(CollectorController controller) {
        return controller.scheduler;
    }

    public static void applyStateFor(CollectorController controller) {
        controller.applyState();
    }

    public static void uploadFor(CollectorController controller) {
        controller.upload();
    }

    /**
     * The configured value is capped at 500. Unset gives 20, and a configured 800 gives 500. There
     * is no lower bound.
     */
    private int getSampleLimit() {
        return Math.min(this.config.getInt(ConfigKeys.COLLECTOR_MAX_SAMPLES, maxSamplesDefault), sampleLimitDefault);
    }

    private WifiFlags buildSensorConfig() {
        return new WifiFlags.Builder()
                .withScanWifi(config.getBoolean(ConfigKeys.COLLECTOR_SCAN_WIFI, scanWifiDefault))
                .withScanBle(config.getBoolean(ConfigKeys.COLLECTOR_SCAN_BLE, scanBleDefault))
                .withScanGnss(config.getBoolean(ConfigKeys.COLLECTOR_SCAN_GNSS, scanGnssDefault))
                .withScanCell(config.getBoolean(ConfigKeys.COLLECTOR_SCAN_CELL, scanCellDefault))
                .build();
    }

    public static boolean isEnabledFor(CollectorController controller) {
        return controller.isEnabled();
    }

    /**
     * Reads COLLECTOR_RUNNING, not COLLECTOR_ENABLED. The latter only goes into the uploaded
     * config.
     */
    private boolean isEnabled() {
        return this.config.getBoolean(ConfigKeys.COLLECTOR_RUNNING, runningDefault);
    }

    /**
     * Every setting is read again from config on each call, so a changed setting takes effect on
     * the next upload.
     */
    private SdkConfig2 buildCollectorConfig() {
        return new SdkConfig2.SdkConfigBuilder()
                .setEnabled(this.config.getBoolean(ConfigKeys.COLLECTOR_ENABLED, enabledDefault))
                .setWifiEnabled(this.config.getBoolean(ConfigKeys.COLLECTOR_WIFI_ENABLED, wifiEnabledDefault))
                .setWifiFlags(this.buildSensorConfig())
                .setLocationEnabled(this.config.getBoolean(ConfigKeys.COLLECTOR_LOCATION_ENABLED, locationEnabledDefault))
                .setLogging(this.config.getBoolean(ConfigKeys.COLLECTOR_LOGGING, loggingDefault))
                .setPowerSaving(this.config.getBoolean(ConfigKeys.COLLECTOR_POWER_SAVING, powerSavingDefault))
                .setBatching(this.config.getBoolean(ConfigKeys.COLLECTOR_BATCHING, batchingDefault))
                .setCrashReporting(this.config.getBoolean(ConfigKeys.COLLECTOR_CRASH_REPORTING, crashReportingDefault))
                .setMetered(this.config.getBoolean(ConfigKeys.COLLECTOR_METERED, meteredDefault))
                .setLocationAllowed(this.config.getBoolean(ConfigKeys.COLLECTOR_LOCATION_ALLOWED, locationAllowedDefault))
                .setAnalytics(this.config.getBoolean(ConfigKeys.COLLECTOR_ANALYTICS, analyticsDefault))
                .setCaching(this.config.getBoolean(ConfigKeys.COLLECTOR_CACHING, cachingDefault))
                .setBackgroundAllowed(this.config.getBoolean(ConfigKeys.COLLECTOR_BACKGROUND_ALLOWED, backgroundAllowedDefault))
                .setRetryEnabled(this.config.getBoolean(ConfigKeys.COLLECTOR_RETRY_ENABLED, retryEnabledDefault))
                .setDebug(this.config.getBoolean(ConfigKeys.COLLECTOR_DEBUG, debugDefault))
                .setLimit(getSampleLimit())
                .setBufferEnabled(this.config.getBoolean(ConfigKeys.COLLECTOR_BUFFER_ENABLED, bufferEnabledDefault))
                .setTracking(this.config.getBoolean(ConfigKeys.COLLECTOR_TRACKING, trackingDefault))
                .setCompressed(this.config.getBoolean(ConfigKeys.COLLECTOR_COMPRESSED, compressedDefault))
                .build();
    }

    /**
     * The result arrives on callback: success resumes the collector and failure is passed to it.
     */
    private void upload() {
        TrackingRequest request = this.requestFactory.map(buildCollectorConfig());
        this.uploader.send(request, callback);
    }

    /**
     * When enabled the collector keeps running; when disabled it is stopped.
     */
    private void applyState() {
        if (this.isEnabled()) {
            this.sensorCollector.setEnabled(true);
        } else {
            this.sensorCollector.setEnabled(false);
        }
    }

    @Override
    public void open() {
        // Clears any task queued under className before registering for settings events.
        this.scheduler.unregister(className);
        this.scheduler.registerHandler(Placeholder3.class, eventSubscriber);

        // The listener is set before start so the first completed collection reaches the upload
        // path.
        sensorCollector.setCallback(listener);
        sensorCollector.schedule();
        this.scheduler.scheduleTask(className, LogLevel3.COLLECTION, new Runnable() {
            @Override
            public void run() {
                applyState();
            }
        });
    }

    @Override
    public void close() {
        this.scheduler.unregister(className);
        this.scheduler.unregisterHandler(Placeholder3.class, eventSubscriber);
        this.sensorCollector.setEnabled(false);
    }

    public static class CollectorBuilder {
        private EventDispatcher2 scheduler;
        private Controller2 sensorCollector;
        private Mapper requestFactory;
        private Context context;
        private PreferenceStore config;
        private ApiRequester uploader;

        public static Context getContext(CollectorBuilder builder) {
            return builder.context;
        }

        public static Mapper getRequestFactory(CollectorBuilder builder) {
            return builder.requestFactory;
        }

        public static PreferenceStore getConfig(CollectorBuilder builder) {
            return builder.config;
        }

        public static EventDispatcher2 getScheduler(CollectorBuilder builder) {
            return builder.scheduler;
        }

        public CollectorBuilder setScheduler(EventDispatcher2 scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        public CollectorBuilder setSensorCollector(Controller2 sensorCollector) {
            this.sensorCollector = sensorCollector;
            return this;
        }

        public CollectorBuilder setRequestFactory(Mapper requestFactory) {
            this.requestFactory = requestFactory;
            return this;
        }

        public CollectorBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public CollectorBuilder setConfig(PreferenceStore config) {
            this.config = config;
            return this;
        }

        public CollectorBuilder setUploader(ApiRequester uploader) {
            this.uploader = uploader;
            return this;
        }

        public static ApiRequester getUploader(CollectorBuilder builder) {
            return builder.uploader;
        }

        public static Controller2 getSensorCollectorOf(CollectorBuilder builder) {
            return builder.sensorCollector;
        }

        public CollectorController build() {
            return new CollectorController(this);
        }
    }

    /**
     * AppContext is set first because other components read the context from there.
     */
    public CollectorController(CollectorBuilder builder) {
        AppContext.setContext(CollectorBuilder.getContext(builder));
        this.scheduler = CollectorBuilder.getScheduler(builder);
        this.requestFactory = CollectorBuilder.getRequestFactory(builder);
        this.sensorCollector = CollectorBuilder.getSensorCollectorOf(builder);
        this.uploader = CollectorBuilder.getUploader(builder);
        this.config = CollectorBuilder.getConfig(builder);

        // Each completed collection schedules an upload. The enabled flag is checked again when
        // the task runs, so a collector disabled in the meantime uploads nothing.
        this.listener = new Callback5() {
            @Override
            public void onComplete() {
                getScheduler(CollectorController.this).scheduleTask(className, LogLevel3.COLLECTION, new Runnable() {
                    @Override
                    public void run() {
                        if (isEnabledFor(CollectorController.this)) {
                            uploadFor(CollectorController.this);
                        }
                    }
                });
            }
        };

        // The upload outcome goes back to the collector: resume on success, the error otherwise.
        this.callback = new Callback3() {
            @Override
            public void onFinished() {
                getSensorCollector(CollectorController.this).onSuccess();
            }

            @Override
            public void onError(ApiException exception) {
                getSensorCollector(CollectorController.this).onFailure(exception);
            }
        };

        // Every Placeholder3 event reapplies the running state from the current config.
        this.eventSubscriber = new EventRegistration<>(LogLevel3.COLLECTION, className, new ResultListener2<Placeholder3>() {
            @Override
            public void onResult(Placeholder3 event) {
                applyStateFor(CollectorController.this);
            }
        });
    }
}
