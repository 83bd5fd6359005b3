/*
 * Memberless abstract class; it declares no bindings and cannot be instantiated.
 */
package com.zenrevan.android.driverapp.integrations.razorpay;

public abstract class RazorpayPaymentModule {
}
