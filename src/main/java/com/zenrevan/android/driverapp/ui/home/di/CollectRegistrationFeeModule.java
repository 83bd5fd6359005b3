/*
 * Declares an empty final module class that has no providers and no state.
 */
package com.zenrevan.android.driverapp.ui.home.di;

public final class CollectRegistrationFeeModule {}
