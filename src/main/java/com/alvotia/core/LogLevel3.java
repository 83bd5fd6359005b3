package com.alvotia.core;

/**
 * The SDK's shared modules: the owners that tasks are scheduled on, events are registered with
 * and errors are reported against. Each can be enabled or disabled on its own.
 */
public final class LogLevel3 {
    public static final Module COLLECTION = new Module("COLLECTION");
    public static final Module DEBUG = new Module("DEBUG");
    public static final Module DEFAULT = new Module("DEFAULT");
    public static final Module DEFAULT_LEVEL = new Module("DEFAULT_LEVEL");
    public static final Module ERROR = new Module("ERROR");
    public static final Module EVENT_LEVEL = new Module("EVENT_LEVEL");
    public static final Module INFO = new Module("INFO");
    public static final Module LEVEL_ERROR = new Module("LEVEL_ERROR");
    public static final Module PRIMARY = new Module("PRIMARY");
    public static final Module SECONDARY = new Module("SECONDARY");
    public static final Module STORAGE = new Module("STORAGE");
    public static final Module SUBSCRIPTION = new Module("SUBSCRIPTION");
    public static final Module TASK = new Module("TASK");

    /** A module that stands as the source of a reported error. */
    public static class ErrorSource extends Module {
        public ErrorSource(String name) {
            super(name);
        }
    }

    private LogLevel3() {
    }
}
