package com.alvotia.core;

/**
 * A {@link Marker} result without a value.
 */
public class NullResult implements Marker {}
