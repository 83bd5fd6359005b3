package com.alvotia;

/**
 * What an {@link AlvotiaListener} receives: whether the call succeeded, and its value.
 */
public class Result<T> {
    public final boolean success;
    public final T value;

    public Result(boolean success, T value) {
        this.success = success;
        this.value = value;
    }
}
