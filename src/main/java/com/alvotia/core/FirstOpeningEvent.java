package com.alvotia.core;

/**
 * The app's first opening with the SDK, dispatched once by SessionManager; it carries nothing and
 * becomes the metadata event (MetadataPayload).
 */
public class FirstOpeningEvent implements Marker {
}
