/*
 * The two lifecycle signals, START and STOP, that presenter lifecycle streams emit.
 */
package com.zenrevan.android.driverapp.ui.base;

public enum LifecycleEvent {
    START, STOP
}
