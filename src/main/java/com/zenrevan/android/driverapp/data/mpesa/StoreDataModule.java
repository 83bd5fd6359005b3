/*
 * A plain class with no fields or methods of its own.
 */
package com.zenrevan.android.driverapp.data.mpesa;

public class StoreDataModule {
}
