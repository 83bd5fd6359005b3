/*
 * Abstract module holder with no members; it declares no bindings of its own.
 */
package com.zenrevan.android.driverapp.util.crashlytics;

public abstract class CrashlyticsDaggerModule {
}
