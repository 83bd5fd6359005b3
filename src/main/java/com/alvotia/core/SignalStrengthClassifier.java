/*
 * Maps a ValueSummary of signal readings to tier 0, 1 or 2 using count and mean thresholds from
 * PreferenceStore, with the constants as defaults. classify tests the rules in a fixed order
 * (strong, proximate, weak, moderate), and the first match wins. A summary whose mean is zero is
 * tier 0 without any rule being tested.
 */
package com.alvotia.core;

public class SignalStrengthClassifier {
    public static final double VERY_WEAK_RSSI_DEFAULT = -85.0;
    public static final double WEAK_RSSI_DEFAULT = -80.0;
    public static final int HIGH_COUNT_DEFAULT = 15;
    public static final int MID_COUNT_DEFAULT = 8;
    public static final int MIN_COUNT_DEFAULT = 3;
    public static final int LOW_COUNT_DEFAULT = 1;

    private final PreferenceStore preferences;

    public SignalStrengthClassifier(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    private boolean isWeakSignal(ValueSummary records) {
        return records.getCount() <= preferences.getDouble(StringConstants6.constant137, MID_COUNT_DEFAULT)
                &&
                records.getNegativeCount() <= preferences.getDouble(StringConstants6.constant139, MIN_COUNT_DEFAULT)
                &&
                records.getMean() >= preferences.getDouble(StringConstants6.constant141, VERY_WEAK_RSSI_DEFAULT);
    }

    /**
     * Because && binds tighter than ||, this reads as positive count at least 1, or negative count
     * at least 3 with mean at least -80, under the defaults.
     */
    private boolean isProximate(ValueSummary records) {
        return records.getPositiveCount() >= preferences.getDouble(StringConstants6.constant138, LOW_COUNT_DEFAULT)
                ||
                records.getNegativeCount() >= preferences.getDouble(StringConstants6.constant139, MIN_COUNT_DEFAULT)
                &&
                records.getMean() >= preferences.getDouble(StringConstants6.constant140, WEAK_RSSI_DEFAULT);
    }

    /**
     * Under the defaults this means count at least 8 with mean at most -85, or negative count at
     * most 3 with mean at least -85.
     */
    private boolean isModerateSignal(ValueSummary records) {
        double veryWeakMean = preferences.getDouble(StringConstants6.constant141, VERY_WEAK_RSSI_DEFAULT);
        return records.getCount() >= preferences.getDouble(StringConstants6.constant137, MID_COUNT_DEFAULT)
                &&
                records.getMean() <= veryWeakMean
                ||
                records.getNegativeCount() <= preferences.getDouble(StringConstants6.constant139, MIN_COUNT_DEFAULT)
                &&
                records.getMean() >= veryWeakMean;
    }

    /**
     * The count threshold is read with getInt here but with getDouble in the other rules.
     */
    private boolean isStrongSignal(ValueSummary records) {
        return records.getCount() >= preferences.getInt(StringConstants6.constant136, HIGH_COUNT_DEFAULT)
                &&
                records.getMean() <= preferences.getDouble(StringConstants6.constant141, VERY_WEAK_RSSI_DEFAULT);
    }

    /**
     * Example with the defaults: count 10, negative 2, positive 0 and mean -82 fails the strong,
     * proximate and weak rules but passes moderate, giving 2. With negative 5 instead, no rule
     * passes and the tier stays 0.
     */
    public int classify(ValueSummary signalMonitor) {
        int transmitterTier;

        if (!signalMonitor.isMeanZero()) {
            transmitterTier = 0;

            if (isStrongSignal(signalMonitor)) {
                transmitterTier = 2;
            } else if (isProximate(signalMonitor)) {
                transmitterTier = 1;
            } else if (isWeakSignal(signalMonitor)) {
                transmitterTier = 1;
            } else if (isModerateSignal(signalMonitor)) {
                transmitterTier = 2;
            }
        } else {
            transmitterTier = 0;
        }

        return transmitterTier;
    }
}
