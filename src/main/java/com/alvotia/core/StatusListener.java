/*
 * A callback pair that signals either completion without a value or an ApiException failure.
 */
package com.alvotia.core;

public interface StatusListener {

    void onComplete();

    void onError(ApiException error);

}
