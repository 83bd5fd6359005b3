/*
 * An empty final class with no fields or methods, so its instances carry no state.
 */
package com.zenrevan.android.driverapp.util.uuid;

public final class UUIDWrapperImpl {}
