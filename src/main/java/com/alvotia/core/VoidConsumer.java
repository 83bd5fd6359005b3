package com.alvotia.core;

/**
 * Consumes an argument and returns void.
 *
 * @param <T> The consuming type
 */
public abstract class VoidConsumer<T> implements ThrowingFunction<T, Void> {

    @Override
    public Void apply(T item) throws Throwable {
        consume(item);
        return null;
    }

    public abstract void consume(T item) throws Throwable;
}
