// Stand-in for the job-dispatcher library's FirebaseJobDispatcher (com.firebase:firebase-jobdispatcher
// is not served): only the members the app calls. It really schedules: a job is posted on the main
// looper for the start of its window (in seconds) and then started as an intent to its JobService,
// which must be declared in the manifest. A job with a network constraint waits for a connected
// network; one whose tag is pending is replaced only when it asks to replace the current one.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseJobDispatcher {
    static final String EXTRA_JOB = "jobdispatcher.job";
    static final String EXTRA_RETRY = "jobdispatcher.retry";

    private static final Map<String, Runnable> pending = new HashMap<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final Context context;

    public FirebaseJobDispatcher(Context context) {
        this.context = context.getApplicationContext() != null
            ? context.getApplicationContext() : context;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** Schedules the job, or throws when it can't be scheduled. */
    public void mustSchedule(Job job) {
        try {
            Class.forName(job.getService(), false, context.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new ScheduleFailedException("No such job service: " + job.getService());
        }
        schedule(job, 0, job.getTrigger().getWindowStart());
    }

    void schedule(final Job job, final int retry, int delaySeconds) {
        synchronized (pending) {
            Runnable current = pending.get(job.getTag());
            if (current != null) {
                if (!job.shouldReplaceCurrent()) return;
                handler.removeCallbacks(current);
            }
            Runnable run = new Runnable() {
                @Override public void run() {
                    synchronized (pending) {
                        if (pending.get(job.getTag()) != this) return;
                        pending.remove(job.getTag());
                    }
                    if (job.needsNetwork() && !isConnected()) {
                        Trigger.ExecutionWindowTrigger window = job.getTrigger();
                        schedule(job, retry,
                            Math.max(1, window.getWindowEnd() - window.getWindowStart()));
                        return;
                    }
                    Intent intent = new Intent().setClassName(context, job.getService())
                        .putExtra(EXTRA_JOB, job.toBundle())
                        .putExtra(EXTRA_RETRY, retry);
                    context.startService(intent);
                }
            };
            pending.put(job.getTag(), run);
            handler.postDelayed(run, delaySeconds * 1000L);
        }
    }

    private boolean isConnected() {
        ConnectivityManager manager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static final class ScheduleFailedException extends RuntimeException {
        public ScheduleFailedException(String message) {
            super(message);
        }
    }
}
