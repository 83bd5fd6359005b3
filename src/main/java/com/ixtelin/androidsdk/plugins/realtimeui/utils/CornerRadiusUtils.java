package com.ixtelin.androidsdk.plugins.realtimeui.utils;

/**
 * The radii of a shape's corners that a mask rounds (bit 1 top left, 2 top right, 4 bottom
 * right, 8 bottom left), as GradientDrawable.setCornerRadii and RoundRectShape take them.
 */
final class CornerRadiusUtils {

    private CornerRadiusUtils() {
    }

    static float[] cornerRadii(float radius, int cornerMask) {
        float[] radii = new float[8];
        for (int corner = 0; corner < 4; corner++) {
            if ((cornerMask & (1 << corner)) != 0) {
                radii[2 * corner] = radius;
                radii[2 * corner + 1] = radius;
            }
        }
        return radii;
    }
}
