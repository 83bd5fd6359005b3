package com.alvotia.core;

import android.os.SystemClock;

public class TimedEvent implements Controller {
    private static final String TAG = LogTags.forClass(TimedEvent.class);
    private final Runnable tickRunnable;
    private final ResultListener3 callback;
    private long lastRunTime;
    private long intervalMillis;
    private TaskRunner scheduledTask;

    public TimedEvent(long ticked, long period, ResultListener3 callbacks) {
        callback = callbacks;
        lastRunTime = ticked;
        intervalMillis = period;

        tickRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    lastRunTime = SystemClock.elapsedRealtime();

                    if (callback != null) {
                        callback.onResult(lastRunTime);
                    }
                } catch (Throwable exc) {
                    callback.onError(exc);
                }
            }
        };
    }

    @Override
    public void stop() {
        if (scheduledTask != null) {
            scheduledTask.cancel();
        }
    }

    @Override
    public void start(long duration) {
        if (intervalMillis != duration) {
            intervalMillis = duration;

            if (scheduledTask != null) {
                scheduledTask.cancel();
            }

            start();
        }
    }

    @Override
    public void start() {
        final long currentTime = SystemClock.elapsedRealtime();
        final long delta = currentTime - lastRunTime;
        final long delayBase = delta < zero || lastRunTime == zero ? intervalMillis : delta;
        final long delayMillis = Math.max(100L, intervalMillis - delayBase);

        scheduledTask = TaskRunner.builder()
                .executor(ThreadPools.getBackgroundPool())
                .task(tickRunnable)
                .delayMillis(delayMillis)
                .periodMillis(intervalMillis)
                .errorHandler(new ErrorHandler() {
                    @Override
                    public void handle(Throwable tr) {
                        if (callback != null) {
                            callback.onError(tr);
                        }
                    }
                }).build();
    }

    private static final long zero = 0L;
}
