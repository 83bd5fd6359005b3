package com.alvotia.core;

/**
 * Hands the event bus's uncaught errors to the SDK's error sink.
 */
public class ErrorReporter {
    private final LogSink sink;

    public ErrorReporter(LogSink sink) {
        this.sink = sink;
    }

    public void report(String tag, Throwable throwable) {
        sink.logError(tag, throwable, LogLevel3.DEFAULT_LEVEL);
    }
}
