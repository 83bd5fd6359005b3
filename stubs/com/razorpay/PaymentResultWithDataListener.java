// Stand-in for the Razorpay Checkout SDK's result listener (com.razorpay:checkout 1.6.41 ships an empty classes.jar
// here; its standard-core is not served offline): only the members the app's checkout activities implement.
package com.razorpay;

public interface PaymentResultWithDataListener {

    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int errorCode, String response, PaymentData paymentData);
}
