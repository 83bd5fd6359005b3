/*
 * Static helpers for three-way comparison, range clamping and a linear scale-then-offset
 * transform.
 */
package com.alvotia.core;

public final class MathUtils {

    private MathUtils() {
    }

    public static int compareInts(int a, int b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    public static int compareLongs(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    public static int clampInt(int value, int min, int max) {
        // When min exceeds max, the result is always min because the outer max wins. Example:
        // clampInt(15, 0, 10) gives 10.
        return Math.max(min, Math.min(max, value));
    }

    public static double clampDouble(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Offset comes before scale in the parameters but is applied after it: scaleAndOffset(2, 1, 3)
     * gives 2*3+1 = 7.
     */
    public static double scaleAndOffset(double value, double offset, double scale) {
        return (value * scale) + offset;
    }
}
