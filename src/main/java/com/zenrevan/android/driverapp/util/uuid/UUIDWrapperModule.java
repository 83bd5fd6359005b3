/*
 * An empty abstract class with no members, so it adds no behavior.
 */
package com.zenrevan.android.driverapp.util.uuid;

public abstract class UUIDWrapperModule {}
