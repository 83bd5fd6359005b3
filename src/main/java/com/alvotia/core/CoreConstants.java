package com.alvotia.core;

/**
 * The SDK's shared modules: the owners that tasks are scheduled on, events are registered with
 * and errors are reported against. Each can be enabled or disabled on its own.
 */
public final class CoreConstants {
    public static final Module BACKGROUND = new Module("BACKGROUND");
    public static final Module COLLECTION_EVENT = new Module("COLLECTION_EVENT");
    public static final Module CONFIG_CHANNEL = new Module("CONFIG_CHANNEL");
    public static final Module CRASH_REPORT_EVENT = new Module("CRASH_REPORT_EVENT");
    public static final Module DEFAULT_DELAY = new Module("DEFAULT_DELAY");
    public static final Module DEFAULT_EVENT = new Module("DEFAULT_EVENT");
    public static final Module DEFAULT_OWNER = new Module("DEFAULT_OWNER");
    public static final Module DEFAULT_QUEUE = new Module("DEFAULT_QUEUE");
    public static final Module ERROR_CATEGORY = new Module("ERROR_CATEGORY");
    public static final Module ERROR_TYPE = new Module("ERROR_TYPE");
    public static final Module ERROR_UPLOAD = new Module("ERROR_UPLOAD");
    public static final Module EVENT_OWNER = new Module("EVENT_OWNER");
    public static final Module EVENT_PRIVACY = new Module("EVENT_PRIVACY");
    public static final Module PERIOD = new Module("PERIOD");
    public static final Module RESULT_CHANNEL = new Module("RESULT_CHANNEL");
    public static final Module SESSION_EVENT = new Module("SESSION_EVENT");
    public static final Module SUBMIT_EVENT = new Module("SUBMIT_EVENT");
    public static final Module sdkState = new Module("sdkState");
    public static final Module EVENT_TASK_MODE = new Module("EVENT_TASK_MODE");
    /** Builds the common component's roots once the SDK starts with options. */
    public static final Module OPTIONS_HANDLER = new RootBuilder();

    /** For SDK tasks that fail outside a caller: logged, the app goes on. */
    public static final Thread.UncaughtExceptionHandler uncaughtHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            AlvotiaLog.errorWithCause("Uncaught error in " + thread.getName(), throwable);
        }
    };

    private CoreConstants() {
    }
}
