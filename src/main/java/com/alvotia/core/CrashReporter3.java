package com.alvotia.core;

public interface CrashReporter3 {
    void setExceptionHandler(Thread.UncaughtExceptionHandler exceptionHandler);

    String getLabel();
    String getKey();
}
