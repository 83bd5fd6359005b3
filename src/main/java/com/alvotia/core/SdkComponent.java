/*
 * Contract for components that receive a Context in initialize and in start; start may throw any
 * Throwable.
 */
package com.alvotia.core;

import android.content.Context;

public interface SdkComponent {
    void initialize(final Context context);
    void start(final Context context) throws Throwable;
}
