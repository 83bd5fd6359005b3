/*
 * Runs tasks on the main thread through a Handler bound to the main Looper.
 */
package com.alvotia.core;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor2 implements TaskExecutor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        this.executeWithCallback(task, new TaskOptions());
    }

    @Override
    public void executeWithCallback(Runnable task, TaskOptions taskOptions) {
        // A task runs inline only when the option is set and the caller is already on the main
        // thread. Otherwise it is posted after the options' initial delay.
        if (taskOptions.isRunInline() && SdkUtils.isOnMainThread()) {
            task.run();
        } else {
            handler.postDelayed(task, taskOptions.getInitialDelay());
        }
    }
}
