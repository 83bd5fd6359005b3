package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.content.res.Resources;
import android.graphics.Color;

/**
 * Shared view helpers of the realtime UI: sizes given in dp by the campaign configs, and colors
 * given as strings.
 */
public final class RealtimeUiHelper {

    private RealtimeUiHelper() {
    }

    /**
     * dp to pixels on the device's display, rounded to the nearest pixel.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The color a string such as "#EB5757" names, or fallback when it is empty or can't be read.
     */
    public static int parseColorOr(String color, int fallback) {
        if (color == null || color.isEmpty())
            return fallback;
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
