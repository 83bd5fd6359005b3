/*
 * Single-method callback that receives a response of type T on success.
 */
package com.zenrevan.android.driverapp.http;

public interface SuccessCallback <T> {
    void onSuccess(T response);
}
