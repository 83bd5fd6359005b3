package com.alvotia.core;

/**
 * A task step that produces a value; {@link TaskExecutor2.Builder#addCallable} wraps callables in it.
 */
public abstract class RequestTask<T> implements ThrowingFunction<Void, T> {

    @Override
    public T apply(Void input) throws Throwable {
        return execute();
    }

    public abstract T execute() throws Exception;
}
