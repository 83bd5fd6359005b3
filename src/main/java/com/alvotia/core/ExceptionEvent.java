package com.alvotia.core;

/**
 * An error caught on one of the SDK's threads, dispatched on the event bus with the module it came
 * from.
 */
public class ExceptionEvent implements Marker {
    private final Thread thread;
    private final Throwable throwable;
    private final Module module;
    private final boolean quiet;

    public ExceptionEvent(Thread thread, Throwable throwable, Module module) {
        this.thread = thread;
        this.throwable = throwable;
        this.module = module;
        this.quiet = false;
    }

    public Thread getThread() {
        return thread;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public Module getModule() {
        return module;
    }

    public boolean isQuiet() {
        return quiet;
    }
}
