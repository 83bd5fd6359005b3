// Stand-in for the Razorpay Checkout SDK (see PaymentResultWithDataListener). Nothing is paid: open() answers the
// calling activity at once with the SDK's "payment cancelled" error code.
package com.razorpay;

import android.app.Activity;

import org.json.JSONObject;

public class Checkout {

    public static final int PAYMENT_CANCELED = 0;

    public void setKeyID(String keyId) {
    }

    /** Loads nothing: there are no checkout resources to fetch. */
    public static void preload(android.content.Context context) {
    }

    public void open(Activity activity, JSONObject options) {
        if (activity instanceof PaymentResultWithDataListener) {
            ((PaymentResultWithDataListener) activity).onPaymentError(PAYMENT_CANCELED, "unpaid", new PaymentData());
        }
    }
}
