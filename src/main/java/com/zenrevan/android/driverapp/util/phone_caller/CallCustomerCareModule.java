/*
 * An empty abstract class with no members, so it adds no behavior.
 */
package com.zenrevan.android.driverapp.util.phone_caller;

public abstract class CallCustomerCareModule {}
