package com.ixtelin.androidsdk.core.ce;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The event groups that EventFilterRegistry dispatches under, besides each event's own key.
 */
public class Constants {
    public static final Set<String> NAVIGATION_EVENTS = new HashSet<>(Arrays.asList("activity_event", "screen_event"));
    public static final Set<String> IXTELIN_EVENTS = new HashSet<>(Arrays.asList("ixtelin_event"));
    public static final Set<String> CUSTOMER_EVENTS = new HashSet<>(Arrays.asList("event"));
    public static final Set<String> ALL_EVENTS = new HashSet<>();

    static {
        ALL_EVENTS.addAll(NAVIGATION_EVENTS);
        ALL_EVENTS.addAll(IXTELIN_EVENTS);
        ALL_EVENTS.addAll(CUSTOMER_EVENTS);
    }
}
