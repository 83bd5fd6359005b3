/*
 * Counter exposed as an UptimeProvider; it keeps the count in the InstallationIdStats delegate
 * rather than in a field.
 */
package com.alvotia.core;

public class LongCounter implements UptimeProvider {

    private final InstallationIdStats delegate;

    public LongCounter(InstallationIdStats delegate) {
        this.delegate = delegate;
    }

    @Override
    synchronized public void increment() {
        // Reads the count and then writes it back plus one; synchronized so two increments on this
        // instance cannot read the same value.
        delegate.recordNullReturn(delegate.getNullReturns() + 1);
    }

    @Override
    synchronized public Long getValue() {
        try {
            return delegate.getNullReturns();
        } catch (Throwable t) {
            return null;
        }
    }
}
