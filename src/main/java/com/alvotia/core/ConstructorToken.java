package com.alvotia.core;

/** Passed to SignalBundle's two-argument constructor; it carries nothing. */
public final class ConstructorToken {
    private ConstructorToken() {
    }
}
