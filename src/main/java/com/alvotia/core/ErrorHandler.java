/*
 * Adapts a void error handler to ThrowingFunction: apply calls handle and returns null, letting
 * anything handle throws propagate.
 */
package com.alvotia.core;

public abstract class ErrorHandler implements ThrowingFunction<Throwable, Void> {

    @Override
    public Void apply(Throwable error) throws Throwable {
        handle(error);
        return null;
    }

    public abstract void handle(Throwable error) throws Throwable;
}
