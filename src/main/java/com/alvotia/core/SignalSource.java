package com.alvotia.core;

/** The common root of the SDK's service registries and signal providers. */
public interface SignalSource {
}
