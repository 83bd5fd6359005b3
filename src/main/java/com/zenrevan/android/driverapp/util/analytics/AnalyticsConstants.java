/*
 * Groups analytics constants in nested holder classes; only BackgroundTask holds values, four enum
 * constants whose lowercase names are exactly what name() and toString() return.
 */
package com.zenrevan.android.driverapp.util.analytics;

public class AnalyticsConstants {
    public static class Action {
    }

    public static class Attributes {
    }

    public static class Button {
    }

    public static class SourceValues {
    }

    public static class Tag {

    }

    public static class EventType {
    }

    public static class DescriptionValues {
    }

    public static enum BackgroundTask {
        image_compression, video_download, vehicle_branding_image_upload, sync_timer
    }
}
