/*
 * Empty marker type; Transformer.buildPayload takes one as its input.
 */
package com.alvotia.core;

public interface Marker {}
