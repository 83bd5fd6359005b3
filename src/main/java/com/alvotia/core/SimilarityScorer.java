/*
 * Scores how alike the Wi-Fi scans of two SignalBundles are and wraps the result in a DeviceState.
 * evaluate returns DeviceState.create(0) for null or empty input and short-circuits to device
 * value 1.0 when both scans report the same selected access point. Otherwise it computes a raw
 * similarity, either Jaccard over (BSSID, SSID) pairs or a signal-weighted ratio, and maps it
 * linearly onto [-1, 1] around the pivot. The result is capped by the penalty when either bundle's
 * attributes have index 2, and all tuning values are fixed by the Builder.
 */
package com.alvotia.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SimilarityScorer implements PairFunction {

    /**
     * Raw similarity at which the normalized score is 0; raw scores strictly above it set the
     * enabled flag.
     */
    private final float pivot;
    private final boolean useWeighted;
    /**
     * Multiplier for the selected access point's weight in weighted mode; a weight of 0 removes
     * that access point from both sums.
     */
    private final int weight;
    private final double upperRange;
    private final double lowerRange;
    /**
     * Symmetric cap on the score when either side's attributes have index 2.
     */
    private final double penalty;

    private SimilarityScorer(Builder builder) {
        this.pivot = Builder.getPivot(builder);
        this.useWeighted = Builder.getUseWeighted(builder);
        this.weight = Builder.getWeight(builder);
        this.upperRange = Builder.getUpperRange(builder);
        this.lowerRange = Builder.getLowerRange(builder);
        this.penalty = Builder.getPenalty(builder);
    }

    private double weightedSimilarity(
        Collection<WifiAccessPoint> history,
        Collection<WifiAccessPoint> target
    ) {

        StringPair3 hK = InstalledAppsUtils.findSelectedInfo(history);
        StringPair3 tK = InstalledAppsUtils.findSelectedInfo(target);

        Map<StringPair3, Integer> hMap = toCountMap(history);
        Map<StringPair3, Integer> tMap = toCountMap(target);

        // The numerator counts only pairs seen in both scans, while the denominator counts every
        // pair from both, so the ratio lies in [0, 1]. For example, with no selected key, history
        // {A:-50, B:-60} and target {A:-50} give 0.0625 / 0.078125 = 0.8.
        double num = sumShared(hMap, tMap, hK, tK);
        double den = sumSingleSided(hMap, tMap, hK, tK);
        // A zero denominator gives 0 instead of NaN.
        return den != 0.0 ? num / den : 0.0;
    }

    private double unweightedSimilarity(
        Collection<WifiAccessPoint> history,
        Collection<WifiAccessPoint> target
    ) {
        Set<StringPair3> hSet = toTokenSet(history);
        Set<StringPair3> tSet = toTokenSet(target);
        // Signal strength is ignored here, and duplicate pairs collapse into one set entry.
        return MiscUtils.jaccardSimilarity(hSet, tSet);
    }

    @Override
    public DeviceState evaluate(SignalBundle a, SignalBundle b) {
        if (a == null || b == null) return DeviceState.create(0);

        SyncSettings aList = a.getWifi();
        SyncSettings bList = b.getWifi();
        if (aList == null || bList == null) {
            return DeviceState.create(0);
        }

        Collection<WifiAccessPoint> hist = aList.getEntries();
        Collection<WifiAccessPoint> targ = bList.getEntries();
        if (hist.isEmpty() || targ.isEmpty()) {
            return DeviceState.create(0);
        }

        // This is checked before any similarity is computed, so a matching selected access point
        // yields 1.0 with powerSave true however much the rest of the scans differ, and latitude
        // stays unset.
        if (isExactMatch(hist, targ)) {
            return new DeviceState.DeviceStateBuilder()
                    .setSignalStrength(0)
                    .setEnabled(true)
                    .setPowerSave(true)
                    .setDevice(BoundedDouble.of(1.0))
                    .build();
        }

        double raw = useWeighted ? weightedSimilarity(hist, targ) : unweightedSimilarity(hist, targ);
        double s = normalizeDistance(raw);
        double pen = applyPenalty(s, a.getAttributes(), b.getAttributes());
        // The float pivot is widened to double here; the raw value, not the normalized one,
        // decides the flag and is also returned as latitude.
        boolean tmpReturn = raw > pivot;
        return new DeviceState.DeviceStateBuilder()
                .setSignalStrength(0)
                .setEnabled(tmpReturn)
                .setPowerSave(false)
                .setLatitude(raw)
                .setDevice(BoundedDouble.of(pen))
                .build();
    }

    private Set<StringPair3> toTokenSet(Collection<WifiAccessPoint> list) {
        Set<StringPair3> set = new HashSet<>();
        for (WifiAccessPoint w : list) {
            set.add(new StringPair3(w.getBssid(), w.getSsid()));
        }
        return set;
    }

    private double sumSingleSided(
        Map<StringPair3, Integer> h,
        Map<StringPair3, Integer> t,
        StringPair3 hK,
        StringPair3 tK
    ) {
        double s = 0.0;
        for (StringPair3 k : h.keySet()) {
            boolean isKSel = hK != null && hK.hasAnyValue() && k.equals(hK);
            s += weightForCount(h.get(k), isKSel);
        }
        for (StringPair3 k : t.keySet()) {
            boolean isKSel = tK != null && tK.hasAnyValue() && k.equals(tK);
            s += weightForCount(t.get(k), isKSel);
        }
        return s;
    }

    private double normalizeDistance(double raw) {
        double p = pivot;
        double A, B;
        // A and B make A * raw + B equal 0 at the pivot, -1 at lowerRange and +1 at upperRange;
        // with pivot 0.5 and upperRange 0.9, A = 2.5 and B = -1.25, so raw 0.7 gives 0.5. Both
        // ranges must differ from the pivot, since double division by zero yields infinity or NaN
        // instead of throwing.
        if (raw <= p) {
            double range0 = lowerRange - p;
            A = -1.0 / range0;
            B = p / range0;
        } else {
            double range1 = upperRange - p;
            A = 1.0 / range1;
            B = -p / range1;
        }
        double score = MathUtils.scaleAndOffset(A, B, raw);
        // The result is passed to MathUtils.clampDouble with bounds -1 and 1.
        return MathUtils.clampDouble(score, -1.0, 1.0);
    }

    private double weightForCount(int count, boolean isSelectedKey) {
        // The exponent uses floating division, so every 10 units of signal double the weight: -50
        // gives 2^-5 = 0.03125, -60 gives 0.015625 and -65 gives 2^-6.5.
        double power = Math.pow(2.0, count / 10.0);
        return isSelectedKey ? power * weight : power;
    }

    private double applyPenalty(double s, Ids a, Ids b) {
        if (a == null && b == null) return s;
        if (hasStatusTwo(a) || hasStatusTwo(b)) {
            // With the default penalty of 0, this forces the score to 0.
            return MathUtils.clampDouble(s, -penalty, penalty);
        }
        return s;
    }

    private boolean isExactMatch(
        Collection<WifiAccessPoint> a,
        Collection<WifiAccessPoint> b
    ) {
        StringPair3 yKey = InstalledAppsUtils.findSelectedInfo(a);
        StringPair3 xKey = InstalledAppsUtils.findSelectedInfo(b);
        // A null or empty selection on the first side never matches, even when the second side's
        // selection is also empty.
        return yKey != null
            && yKey.hasAnyValue()
            && yKey.equals(xKey);
    }

    private Map<StringPair3, Integer> toCountMap(Collection<WifiAccessPoint> list) {
        Map<StringPair3, Integer> m = new HashMap<>();
        for (WifiAccessPoint w : list) {
            StringPair3 k = new StringPair3(
                w.getBssid(),
                w.getSsid()
            );
            // The values are signal strengths; a pair listed twice keeps the later entry's RSSI,
            // since put overwrites.
            m.put(k, w.getRssi());
        }
        return m;
    }

    private double sumShared(
        Map<StringPair3, Integer> h,
        Map<StringPair3, Integer> t,
        StringPair3 hK,
        StringPair3 tK
    ) {
        double s = 0.0;
        for (StringPair3 k : h.keySet()) {
            if (t.containsKey(k)) {
                boolean isIdSel1 = hK != null && hK.hasAnyValue() && k.equals(hK);
                boolean isIdSel2 = tK != null && tK.hasAnyValue() && k.equals(tK);
                s += weightForCount(h.get(k), isIdSel1)
                    + weightForCount(t.get(k), isIdSel2);
            }
        }
        return s;
    }

    private boolean hasStatusTwo(Ids m) {
        return m != null && 2 == m.getIndex();
    }

    public static class Builder {

        /**
         * Field names differ from the accessors that read them: midpoint is the pivot and
         * normalize selects weighted mode. Unset fields stay 0 or false.
         */
        private float midpoint;
        private int weight;
        private double upperBound;
        private double lowerBound;
        private double penaltyCap;
        private boolean normalize;

        public static double getLowerRange(Builder builder) {
            return builder.lowerBound;
        }

        public static double getUpperRange(Builder builder) {
            return builder.upperBound;
        }

        public static float getPivot(Builder builder) {
            return builder.midpoint;
        }

        public static int getWeight(Builder builder) {
            return builder.weight;
        }

        public static double getPenalty(Builder builder) {
            return builder.penaltyCap;
        }

        public static boolean getUseWeighted(Builder builder) {
            return builder.normalize;
        }

        public Builder setPivot(float pivot) {
            this.midpoint = pivot;
            return this;
        }

        public Builder setPenalty(double penalty) {
            this.penaltyCap = penalty;
            return this;
        }

        public Builder setLowerRange(double lowerRange) {
            this.lowerBound = lowerRange;
            return this;
        }

        public Builder setUseWeighted(boolean useWeighted) {
            this.normalize = useWeighted;
            return this;
        }

        public Builder setWeight(int weight) {
            this.weight = weight;
            return this;
        }

        public Builder setUpperRange(double upperRange) {
            this.upperBound = upperRange;
            return this;
        }

        public SimilarityScorer build() {
            return new SimilarityScorer(this);
        }
    }
}
