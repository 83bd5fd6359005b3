package com.alvotia.core;

/**
 * The SDK's shared modules: the owners that tasks are scheduled on, events are registered with
 * and errors are reported against. Each can be enabled or disabled on its own.
 */
public final class ErrorSource {
    public static final Module INSTALL_TRACKER = new Module("INSTALL_TRACKER");

    private ErrorSource() {
    }
}
