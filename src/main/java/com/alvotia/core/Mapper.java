/*
 * Single-method contract that turns an SdkConfig2 into a TrackingRequest.
 */
package com.alvotia.core;

public interface Mapper {
    TrackingRequest map(final SdkConfig2 event);
}
