/*
 * An abstract class with no members, declaring no bindings or behavior.
 */
package com.zenrevan.android.driverapp.data.marketing;

public abstract class MarketingDataModule {
}
