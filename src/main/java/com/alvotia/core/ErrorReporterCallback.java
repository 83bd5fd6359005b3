/*
 * Forwards each error to a LogSink through logErrorQuietly with the stored key and source, passing
 * false as the last flag; a null sink makes onError do nothing.
 */
package com.alvotia.core;

public class ErrorReporterCallback implements ErrorCallback {
    private LogSink reporter;
    private LogLevel3.ErrorSource source;
    private String key;

    public ErrorReporterCallback(LogSink reporter, LogLevel3.ErrorSource source, String key) {
        this.reporter = reporter;
        this.source = source;
        this.key = key;
    }

    @Override
    public void onError(Throwable throwable) {
        if (reporter != null) {
            reporter.logErrorQuietly(key, throwable, source, false);
        }
    }
}
