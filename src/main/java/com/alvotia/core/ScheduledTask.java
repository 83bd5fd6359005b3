/*
 * Immutable holder pairing a Runnable with an int priority and a name; it stores them only and
 * neither runs nor orders the task.
 */
package com.alvotia.core;

public class ScheduledTask {
    private final int priority;
    private final String name;
    private final Runnable task;

    public ScheduledTask(int priority, String name, Runnable task) {
        this.priority = priority;
        this.name = name;
        this.task = task;
    }

    public Runnable getTask() {
        return this.task;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getName() {
        return this.name;
    }
}
