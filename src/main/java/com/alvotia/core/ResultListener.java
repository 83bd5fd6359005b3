/*
 * A callback pair that delivers either a TimedPayload result or an ApiException failure.
 */
package com.alvotia.core;

public interface ResultListener {

    void onResult(TimedPayload result);

    void onError(ApiException error);

}
