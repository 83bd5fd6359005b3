/*
 * Contract for an object that reports its current VersionStamp and can be reset.
 */
package com.alvotia.core;

public interface StateProvider {
    VersionStamp getState();
    void reset();
}
