/*
 * Declares an empty final module class with no providers or state.
 */
package com.zenrevan.android.driverapp.ui.main_application;

public final class AppComponentSubcomponentsModule {
}
