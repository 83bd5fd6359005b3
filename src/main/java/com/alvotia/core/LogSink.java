package com.alvotia.core;

/**
 * Where the SDK's own errors go: logged locally and uploaded against the module they came from.
 */
public interface LogSink {
    void release();

    void flush();

    void logErrorQuietly(String tag, Throwable throwable, Module module, boolean quiet);

    void logError(String tag, Throwable throwable, Module module);
}
