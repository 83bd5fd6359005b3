package com.alvotia.core;

/**
 * The task that {@link TaskExecutor2.Builder} builds; callers hold and build it under this name.
 */
public class TaskRunner extends TaskExecutor2 {

    TaskRunner(Builder config) {
        super(config);
    }
}
