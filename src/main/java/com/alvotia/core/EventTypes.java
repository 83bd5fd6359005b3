/*
 * Groups the string names of event types as compile-time constants on a source-retained
 * annotation, so the annotation itself is absent from class files. EMPTY_VALUE is the empty
 * string.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EventTypes {
    String POV_EVENT = "pov_event";
    String LOCALIZED_EVENT = "localized_event";
    String FOREGROUND_EVENT = "foreground";
    String AUTH_EVENT = "auth";
    String SDK_DETECTION_EVENT = "sdk_detection";
    String IRREGULARITY_BITMAP_EVENT = "irregularity_bitmap";
    String PING_EVENT = "ping";
    String INIT_SDK_EVENT = "init_sdk";
    String LOCATION_COLLECTION_ENABLED = "location_collection_enabled";
    String EMPTY_VALUE = "";
}
