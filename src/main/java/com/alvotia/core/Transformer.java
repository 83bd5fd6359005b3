/*
 * Single-method contract that turns a Marker into a NetworkRequest2 payload.
 */
package com.alvotia.core;

public interface Transformer {
    NetworkRequest2 buildPayload(Marker firstItem);
}
