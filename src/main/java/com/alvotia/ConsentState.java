package com.alvotia;

/**
 * Whether the user gave, denied or has not yet answered a consent.
 */
public enum ConsentState {
    GIVEN,
    DENIED,
    UNDEFINED
}
