/*
 * Holds two task lists gated by a shared IntValueHolder, and flush runs them only while minLevel
 * is above the holder's value. Deferred tasks run synchronously on the caller's thread, then
 * immediate tasks run on the background pool. After the immediate tasks the holder is set to
 * minLevel, so a later flush finds isReady false. Within either list, a task runs only if its
 * priority exceeds the holder's current value.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.List;

public class DeferredTaskQueue {
    private static final String TAG = LogTags.tagFor(DeferredTaskQueue.class);
    private List<ScheduledTask> deferredTasks;
    private List<ScheduledTask> immediateTasks;
    private IntValueHolder checker;
    private int minLevel;

    public DeferredTaskQueue(int minLevel, IntValueHolder checker) {
        this.minLevel = minLevel;
        this.checker = checker;
        this.deferredTasks = new ArrayList<>();
        this.immediateTasks = new ArrayList<>();
    }

    public void addDeferred(ScheduledTask task) {
        this.deferredTasks.add(task);
    }

    public void addImmediate(ScheduledTask task) {
        this.immediateTasks.add(task);
    }

    /**
     * True while minLevel exceeds the holder's value, e.g. minLevel 2 with value 0; once flush
     * sets the value to 2 it becomes false.
     */
    public boolean isReady() {
        return minLevel > checker.getValue();
    }

    public void flush() {
        if (this.isReady()) {
            this.runTasks(this.deferredTasks);
            // The holder is raised only after the immediate tasks run, so their priority checks
            // still compare against the old value.
            final Runnable externalThread = new Runnable() {
                @Override
                public void run() {
                    runTasks(immediateTasks);
                    checker.setValue(minLevel);
                }
            };
            TaskRunner.builder()
                    .succeed(ThreadPools.getBackgroundPool())
                    .proceed(externalThread).start();
        }
    }

    private void runTasks(List<ScheduledTask> tasks) {
        for (final ScheduledTask task : tasks) {
            // For example, with a holder value of 0 a priority-1 task runs and a priority-0 task
            // is skipped.
            if (task.getPriority() > this.checker.getValue()) {
                try {
                    task.getTask().run();
                } catch (Throwable e) {
                    // failures of single tasks are ignored
                }
            }
        }
    }
}
