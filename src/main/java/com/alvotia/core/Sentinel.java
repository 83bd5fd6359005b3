package com.alvotia.core;

/**
 * Marker type without fields, so instances differ only by identity.
 */
public class Sentinel implements Marker {
}
