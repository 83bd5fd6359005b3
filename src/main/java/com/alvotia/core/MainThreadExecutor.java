package com.alvotia.core;

import android.os.Handler;
import android.os.Looper;

/**
 * TaskExecutor that posts tasks to a Handler, running them inline when
 * allowed and already on the handler's looper.
 */
public class MainThreadExecutor implements TaskExecutor {
    private final Handler mainHandler;

    public MainThreadExecutor() {
        mainHandler = new Handler(BackgroundLooper.getLooper());
    }

    @Override
    public void execute(Runnable runnable) {
        executeWithCallback(runnable, new TaskOptions());
    }

    @Override
    public void executeWithCallback(Runnable runnable, TaskOptions options) {
        if (options.isRunInline() && isOnMainThread()) {
            runnable.run();
        } else {
            mainHandler.postDelayed(runnable, options.getInitialDelay());
        }
    }

    private boolean isOnMainThread() {
        return BackgroundLooper.getLooper().equals(Looper.myLooper());
    }
}
