package com.alvotia.core;

/**
 * Marker type with no fields or methods of its own.
 */
public class Placeholder implements Marker {
}
