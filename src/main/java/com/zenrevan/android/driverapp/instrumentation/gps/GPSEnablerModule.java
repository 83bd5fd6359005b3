/*
 * Empty abstract class: declares no members, so it provides no bindings.
 */
package com.zenrevan.android.driverapp.instrumentation.gps;

public abstract class GPSEnablerModule {
}
