package com.alvotia.core;

/**
 * Where a request or its task stands.
 */
public enum TaskState {
    INACTIVE,
    RUNNING,
    FINISHED,
    CANCELED
}
