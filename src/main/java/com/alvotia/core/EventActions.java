package com.alvotia.core;

/**
 * Action names of SDK events.
 */
public class EventActions {
    public static final String VISIT_EVENT =
            "com.alvotia.core.VISIT_EVENT";

    public static final String LOCALIZATION_PROCESSED_EVENT =
            "com.alvotia.core.EXTRAS_PROCESSED_LOCALIZATION_EVENT";
}
