// Stand-in for the Razorpay Checkout SDK's payment data (see PaymentResultWithDataListener): only the members the app reads.
package com.razorpay;

import org.json.JSONObject;

public class PaymentData {

    private final JSONObject data = new JSONObject();

    public JSONObject getData() {
        return data;
    }

    public String getSignature() {
        return null;
    }
}
