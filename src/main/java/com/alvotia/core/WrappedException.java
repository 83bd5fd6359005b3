package com.alvotia.core;

/**
 * Holds another {@link Throwable} as its cause.
 */
public class WrappedException extends Exception {
    public WrappedException(Throwable t) {
        super(t);
    }
}
