/*
 * Callback for a failed call, given either the error reply or the exception that ended the call.
 */
package com.zenrevan.android.driverapp.http;

import retrofit2.Response;

public interface FailureCallback<T> {
    void onFailure(Response<T> response, Throwable th);
}
