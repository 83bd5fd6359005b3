/*
 * Contract for a component that can be started, given a listener and queried for its state.
 */
package com.alvotia.core;

public interface ComponentController {
    void start();
    void setListener(LongCallback listener);
    OptionalFlag getState();
}
