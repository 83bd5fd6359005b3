/*
 * Reports Throwables from SDK modules as error events uploaded through a batch sender.
 * logErrorQuietly logs locally, then on a background pool checks the module and the debuggable
 * state before calling uploadError. uploadError builds a map of report fields (type, timestamps,
 * exception class, stack trace, device and package values) and sends it in real time. The
 * constructor chains ApiRequester2 into EventsApiClient into BatchSender, and creates a listener
 * that forwards ExceptionEvents into the same logging path. Failures inside the background tasks
 * are thrown as ApiException and dropped by empty error handlers, so callers never see them.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.TimeZone;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CrashReporter2 implements Thread.UncaughtExceptionHandler, LogSink {
    private final String appKey;
    private final EventDispatcher2 eventBus;
    /**
     * Listener keyed to CoreConstants.ERROR_UPLOAD and this class name; release removes it from
     * eventBus for ExceptionEvent.
     */
    public final EventRegistration<ExceptionEvent> eventCallback;
    private final ConsentManager featureFlags;
    public EventsApiClient httpClient;
    private final AlarmScheduler deviceInfo;
    /**
     * Supplies the timestamp and event id written into every report, so reports carry the last
     * stored event time rather than the clock time.
     */
    private final TimestampStore timestampStore;
    public EventFactory payloadFactory;
    public BatchSender uploader;

    /**
     * Event type passed to payloadFactory.create for every uploaded report, independent of the
     * caller's tag.
     */
    public static final String errorType = "error";
    public static final String TAG = LogTags.getTag(CrashReporter2.class);

    /**
     * The pattern ends in a literal 'Z', so the formatter needs the UTC zone set in the static
     * block; timestamp 0 then formats as 1970-01-01T00:00:00.000Z.
     */
    private static final DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);

    static {
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * One static instance shared as the transport of every ApiRequester2 built by any
     * CrashReporter2.
     */
    @RetainedAtRuntime
    private final static ResponseErrorParser sharedState = new ResponseErrorParser();

    private CrashReporter2(final Builder builder) {
        // Sets the process-wide context first, because createReportMap and addStaticFields read
        // AppContext.getContext() later instead of the builder's context.
        AppContext.setContext(Builder.getContext(builder));
        appKey = Builder.getAppKey(builder);
        timestampStore = builder.stateStore;
        featureFlags = builder.featureFlags;
        eventBus = builder.eventBus;
        deviceInfo = builder.deviceInfo;
        // Passed to the requester as its encoder; its onError ignores every error.
        final ErrorCallback errorHandler = new ErrorCallback() {
            @Override
            public void onError(Throwable throwable) {
            }
        };

        // Store built with this reporter as its exception handler and with enabled set to false,
        // then handed to the BatchSender as its repository.
        final AsyncDataStore errorRepository = new SdkConfigBuilder()
                .setContext(builder.context)
                .setEnvironment(builder.sdkConfig)
                .setSettings(builder.storage)
                .setExceptionHandler(this)
                .setEnabled(false)
                .build();

        // Each piece is built from the previous one: the requester becomes httpClient's transport
        // and httpClient becomes the uploader's executor, so this order must be kept.
        final ApiRequester2 requester =
                new ApiRequester2.Builder()
                        .setContext(builder.context)
                        .setTransport(sharedState)
                        .setRetryPolicy(builder.securityProvider)
                        .setKeyStore(builder.scheduler)
                        .setEncoder(errorHandler)
                        .build();

        final JsonPayloadSerializer encoder = new JsonPayloadSerializer();
        httpClient = new EventsApiClient.Builder()
                .setContext(builder.context)
                .setSession(builder.sdkConfig)
                .setEncoder(encoder)
                .setTransport(requester)
                .setExceptionHandler(this)
                .setClientInfo(builder.storage)
                .setPrefs(builder.networkClient)
                .setSessionProvider(builder.payloadBuilder)
                .build();

        uploader = new BatchSender.Builder()
                .withContext(builder.context)
                .withState(builder.sessionManager)
                .withSettings(builder.sdkConfig)
                .withExecutor(httpClient)
                .withRepository(errorRepository)
                .withDispatcher(eventBus)
                .build();

        payloadFactory = new EventFactory();

        // The listener reuses this class's TAG rather than any tag from the event, and passes the
        // event's quiet flag straight through.
        eventCallback = new EventRegistration<>(CoreConstants.ERROR_UPLOAD, CrashReporter2.class.getName(), new ResultListener2<ExceptionEvent>() {
            @Override
            public void onResult(ExceptionEvent event) {
                logErrorQuietly(TAG, event.getThrowable(), event.getModule(), event.isQuiet());
            }
        });
    }

    /**
     * Captures the full printStackTrace output, including causes, as one string for the report.
     */
    private static String stackTraceOf(Throwable throwable) {
        StringWriter result = new StringWriter();
        throwable.printStackTrace(new PrintWriter(result));
        return result.toString();
    }

    // Only switches off the error upload module; the exception is not passed on.
    @Override
    public void uncaughtException(Thread t, Throwable throwable) {
        CoreConstants.ERROR_UPLOAD.disableIfSupported();
    }

    @Override
    public void release() {
        // Errors from unregistering or from starting the uploader are swallowed, so release never
        // throws.
        try {
            eventBus.unregisterHandler(ExceptionEvent.class, eventCallback);
            uploader.start();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public synchronized void flush() {
        try {
            uploader.flush();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Runs on the background pool. If ERROR_UPLOAD is disabled when the task runs, the thrown
     * ApiException goes to the empty handler and nothing is sent.
     */
    private void uploadError(final String type, final Throwable throwable,
                             final Module module, final boolean silent) {
        TaskExecutor2.builder()
                .withExecutor(ThreadPools.getBackgroundPool())
                .task(new VoidTask() {
                    @Override
                    public void runTask() throws ApiException {
                        if (CoreConstants.ERROR_UPLOAD.isEnabled()) {
                            // The same value feeds the formatted date, the raw millis field and
                            // the payload, so all three agree.
                            final long now = timestampStore.getLastEventTimestamp();
                            final Map<String, Serializable> parameters = createReportMap(type,
                                    module,
                                    now,
                                    ApiException.getExceptionName(throwable),
                                    stackTraceOf(throwable));
                            // Asks the sender to persist the event and allow retries, rather than
                            // dropping it on a failed send.
                            final RequestOptions requestOptions = new RequestOptions.Builder()
                                    .setPersist(true)
                                    .setAllowRetry(true)
                                    .build();
                            uploader.sendRealtime(payloadFactory.create(now, parameters, errorType),
                                    requestOptions);
                        } else {
                            throw new ApiException("Invalid ERROR_UPLOAD module");
                        }
                    }
                })
                .onError(new ErrorHandler() {
                    @Override
                    public void handle(Throwable throwable) {
                    }
                })
                .start();
    }

    // Logs locally, then uploads the error only when the module is enabled and the debug flag is active.
    @Override
    public void logErrorQuietly(final String tag, final Throwable throwable,
                                final Module module, final boolean quiet) {
        try {
            // A failure in local logging is swallowed so the upload check below still runs.
            LogTags.log(tag, throwable);
        } catch (Throwable ignored) {
        }
        TaskExecutor2.builder()
                .withExecutor(ThreadPools.getBackgroundPool())
                .task(new VoidTask() {
                    @Override
                    public void runTask() throws ApiException {
                        if (module.isEnabled()) {
                            // Disabling here means the module passes the check once more for this
                            // error, then any later error through it fails with "Invalid module".
                            if (quiet) {
                                module.disable();
                            }

                            // Boolean.TRUE.equals treats a null result the same as false, so an
                            // unknown state never uploads.
                            if (Boolean.TRUE.equals(DebugStatus.isAppDebuggable())) {
                                uploadError(tag, throwable, module, quiet);
                            } else {
                                throw new ApiException("Environment state may be Production.");
                            }
                        } else {
                            throw new ApiException("Invalid module");
                        }
                    }
                }).onError(new ErrorHandler() {
            @Override
            public void handle(Throwable throwable) {
            }
        }).startNow();
    }

    /**
     * Adds fixed SDK and device constants plus a device id. The hash field is added only after
     * featureFlags reports completion, so earlier reports lack it.
     */
    private void addStaticFields(Map<String, Serializable> params) {
        params.put(ErrorReportKeys.encodedString09, DeviceUtils.CONSTANT_ONE);
        params.put(ErrorReportKeys.encodedString08, String.valueOf(DeviceUtils.SDK_VERSION));
        params.put(ErrorReportKeys.encodedString06, DeviceUtils.CONSTANT_TWO);
        params.put(ErrorReportKeys.encodedString07, DeviceUtils.CONSTANT_THREE);

        final Context context = AppContext.getContext();
        params.put(ErrorReportKeys.encodedString18, DeviceUtils.getOrCreateId(context));

        if (featureFlags.isCompleted()) {
            params.put(ErrorReportKeys.encodedString17, DeviceUtils.getHash(context));
        }
    }

    @Override
    public void logError(final String tag, final Throwable throwable, final Module module) {
        // Always passes quiet as true, so the module is disabled after the first error it reports.
        logErrorQuietly(tag, throwable, module, true);
    }

    private Map<String, Serializable> createReportMap(String type, Module module, long timestamp,
                                                      String exceptionClass, String stackTrace) {
        // Builds a fresh map on each call, so reports share no mutable state apart from isoFormat.
        final HashMap<String, Serializable> csEvent = new HashMap<>();
        csEvent.put(ErrorReportKeys.encodedString01, ErrorReportKeys.encodedString02);
        csEvent.put(ErrorReportKeys.encodedString11, AppContext.getContext().getPackageName());
        csEvent.put(ErrorReportKeys.encodedString10, 63301);
        csEvent.put(ErrorReportKeys.encodedString03, isoFormat.format(new Date(timestamp)));
        csEvent.put(ErrorReportKeys.encodedString04, timestamp);
        csEvent.put(ErrorReportKeys.encodedString05, timestampStore.getLastEventId());
        // Only spaces and tabs become underscores; for example "Net Err\tX" becomes "Net_Err_X".
        type = type.replace(' ', '_').replace('\t', '_');
        csEvent.put(ErrorReportKeys.encodedString15, type);

        csEvent.put(ErrorReportKeys.encodedString19, exceptionClass);
        csEvent.put(ErrorReportKeys.encodedString20, stackTrace);
        csEvent.put(ErrorReportKeys.encodedString12, String.valueOf(module));

        csEvent.put(ErrorReportKeys.encodedString13, ErrorReportKeys.encodedString14);
        csEvent.put(ErrorReportKeys.encodedString16, appKey);

        // Static and package fields are added after the per-error fields on the same map.
        addStaticFields(csEvent);
        addSessionInfo(csEvent);

        return csEvent;
    }

    private void addSessionInfo(final Map<String, Serializable> params) {
        // The package info may be null; then both versions stay null and putIfNotNull leaves those
        // keys out.
        final PackageDetails packageDetails = deviceInfo.getOwnPackageInfoSafe();
        String versionName = null;
        Long versionCode = null;
        if (packageDetails != null) {
            versionName = packageDetails.getVersionName();
            versionCode = packageDetails.getVersionCode();
        }

        CollectionUtils.putIfNotNull(params, ConstantKeys.KEY_12, versionName);
        CollectionUtils.putIfNotNull(params, ConstantKeys.KEY_11, versionCode);
    }

    /**
     * Collects the collaborators without validation, so any unset field reaches the constructor as
     * null. The static getters read fields directly.
     */
    public static class Builder {
        private String appKey;
        private Context context;
        private Controller2 sessionManager;
        private RequestExecutor2 scheduler;
        private IdentityRecord storage;
        private SdkConfig sdkConfig;
        private TimestampStore stateStore;
        private ConsentManager featureFlags;
        private EventDispatcher2 eventBus;
        private ThrowingAction securityProvider;
        private PreferenceStore networkClient;
        private CrashReporter3 payloadBuilder;
        private AlarmScheduler deviceInfo;

        public static Controller2 getSessionManager(Builder builder) { return builder.sessionManager; }
        public static PreferenceStore getNetworkClient(Builder builder) { return builder.networkClient; }
        public static Context getContext(Builder builder) { return builder.context; }
        public static CrashReporter3 getPayloadBuilder(Builder builder) { return builder.payloadBuilder; }
        public static ConsentManager getFeatureFlags(Builder builder) { return builder.featureFlags; }
        public static AlarmScheduler getDeviceInfo(Builder builder) { return builder.deviceInfo; }
        public static TimestampStore getStateStore(Builder builder) { return builder.stateStore; }
        public static String getAppKey(Builder builder) { return builder.appKey; }
        public static EventDispatcher2 getEventBus(Builder builder) { return builder.eventBus; }
        public static ThrowingAction getSecurityProvider(Builder builder) { return builder.securityProvider; }
        public static SdkConfig getSdkConfig(Builder builder) { return builder.sdkConfig; }
        public static RequestExecutor2 getScheduler(Builder builder) { return builder.scheduler; }
        public static IdentityRecord getStorage(Builder builder) { return builder.storage; }



        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }
        public Builder setStorage(IdentityRecord prefs) {
            this.storage = prefs;
            return this;
        }
        public Builder setSdkConfig(SdkConfig state) {
            this.sdkConfig = state;
            return this;
        }
        public Builder setStateStore(TimestampStore stateStore) {
            this.stateStore = stateStore;
            return this;
        }
        public Builder setFeatureFlags(ConsentManager featureFlags) {
            this.featureFlags = featureFlags;
            return this;
        }
        public Builder setEventBus(EventDispatcher2 eventBus) {
            this.eventBus = eventBus;
            return this;
        }
        public Builder setSecurityProvider(ThrowingAction throwingAction) {
            this.securityProvider = throwingAction;
            return this;
        }
        public Builder setSessionManager(Controller2 sessionManager) {
            this.sessionManager = sessionManager;
            return this;
        }
        public Builder setDeviceInfo(AlarmScheduler packageSource) {
            this.deviceInfo = packageSource;
            return this;
        }

        public Builder setNetworkClient(PreferenceStore networkClient) {
            this.networkClient = networkClient;
            return this;
        }

        public Builder setScheduler(RequestExecutor2 scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        public Builder setPayloadBuilder(CrashReporter3 payloadBuilder) {
            this.payloadBuilder = payloadBuilder;
            return this;
        }

        /**
         * Each call builds a new reporter with its own requester, client and uploader, but they
         * all share the static transport.
         */
        public CrashReporter2 build() {
            return new CrashReporter2(this);
        }
    }
}
