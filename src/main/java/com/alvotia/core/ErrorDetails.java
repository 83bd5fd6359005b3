package com.alvotia.core;

/**
 * An error event on the SDK's event bus: EventRegistry registers for it and PayloadFactory turns
 * it into its request. Nothing in the tree reads a member of it, so it holds none.
 */
public class ErrorDetails implements Marker {
}
