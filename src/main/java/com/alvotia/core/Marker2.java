package com.alvotia.core;

/**
 * A command that the event bus hands to the handler of its type.
 */
public interface Marker2 {}
