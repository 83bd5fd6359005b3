/*
 * Runs a task once after a delay on the background thread pool, with pause, resume and cancel in
 * between. isScheduled, startTimeMillis and delayMillis track the pending timer, and pause stores
 * the remaining time so resume can reschedule with it. All state is guarded by the object's
 * monitor. The TaskRunner is given this object, and run executes the task only if it is still
 * scheduled.
 */
package com.alvotia.core;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class DelayedRunnable implements Runnable
{
    private Runnable task;
    private long delayMillis;
    private boolean isScheduled;
    private long startTimeMillis;
    private boolean hasRun;
    private TaskRunner scheduledTask;

    /**
     * Only clears timing state while nothing is pending; while scheduled it returns false and
     * changes nothing.
     */
    public synchronized boolean reset()
    {
        boolean success = false;

        if ( !isScheduled )
        {
            delayMillis = 0;
            hasRun = false;
            startTimeMillis = 0;
            success = true;
        }

        return success;
    }

    public synchronized boolean pause()
    {
        boolean success = false;
        if ( isScheduled )
        {
            isScheduled = false;
            scheduledTask.cancel();
            // Example: scheduled for 5000 ms and paused after 2000 ms, delayMillis becomes 3000;
            // if more than the full delay has passed, it is clamped to 0.
            long elapsedTimeMillis = SystemClock.elapsedRealtime() - startTimeMillis;
            delayMillis = Math.max( 0, delayMillis - elapsedTimeMillis );
            success = true;
        }

        return success;
    }

    public synchronized boolean schedule( Runnable task, long delay, TimeUnit timeUnit )
    {
        boolean success = false;
        // A zero or negative delay is rejected, so resuming after cancel (delay reset to 0) or
        // after a pause with nothing left (remaining 0) returns false.
        if ( !isScheduled && delay > 0 )
        {
            this.task = task;
            isScheduled = true;
            hasRun = false;
            startTimeMillis = SystemClock.elapsedRealtime();
            // Example: a delay of 2 with TimeUnit.SECONDS gives 2000 ms.
            delayMillis = timeUnit != TimeUnit.MILLISECONDS ? timeUnit.toMillis( delay ) : delay;
            scheduledTask = TaskRunner.builder()
                                      .executor( ThreadPools.getBackgroundPool() )
                                      .task( this )
                                      .delay( delayMillis )
                                      .build();

            success = true;
        }

        return success;
    }

    public synchronized boolean isPending()
    {
        return isScheduled;
    }

    public synchronized boolean cancel()
    {
        boolean success = false;
        if ( isScheduled )
        {
            if ( scheduledTask != null )
            {
                scheduledTask.cancel();
            }
            isScheduled = false;
            delayMillis = 0;
            success = true;
        }

        return success;
    }

    public synchronized boolean resume()
    {
        return schedule( task, delayMillis, TimeUnit.MILLISECONDS );
    }

    public synchronized boolean cancelIfNotRun()
    {
        boolean hasntRun = !hasRun;
        if ( !hasRun )
        {
            cancel();
        }

        return hasntRun;
    }

    @Override
    public void run()
    {
        synchronized ( this )
        {
            // A timer that fires after cancel or pause finds isScheduled false and does nothing;
            // the task itself runs outside the lock.
            if ( !isScheduled )
            {
                return;
            }

            isScheduled = false;
            hasRun = true;
        }

        if ( task != null )
        {
            task.run();
        }
    }

    public synchronized boolean hasRunTask()
    {
        return hasRun;
    }
}
