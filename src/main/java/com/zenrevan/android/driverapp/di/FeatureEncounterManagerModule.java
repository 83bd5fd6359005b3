/*
 * An empty abstract class that declares no members or bindings.
 */
package com.zenrevan.android.driverapp.di;

public abstract class FeatureEncounterManagerModule {
}
