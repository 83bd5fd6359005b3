/*
 * Creates a new ApiRequest on each call, wired to the given BackgroundThread and CancellableTask2.
 */
package com.alvotia.core;

public class ResultFactory {
    public ResultFactory() {
    }

    public ApiRequest createRequest(BackgroundThread registry, CancellableTask2 callbackDelivery) {
        return new ApiRequest(registry, callbackDelivery);
    }
}
