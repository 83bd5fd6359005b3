package com.alvotia.core;

import androidx.annotation.Nullable;

public class ErrorLogCallback implements ErrorCallback {

    @Nullable
    private LogSink logger;
    private Module source;
    private String tag;

    public ErrorLogCallback(@Nullable LogSink logger, Module source, String tag) {
        this.logger = logger;
        this.source = source;
        this.tag = tag;
    }

    @Override
    public void onError(Throwable error) {
        if (logger != null) {
            logger.logErrorQuietly(tag, error, source, false);
        }
    }
}
