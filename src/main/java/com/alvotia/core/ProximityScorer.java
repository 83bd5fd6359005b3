/*
 * Compares the cell location fixes of two signal bundles: it measures the distance between them,
 * marks whether it is within the radius, and turns distance and both accuracies into a score
 * clamped to [-1, 1], further limited to ±maxAdjustment when either bundle's attributes have index
 * 1. Missing bundles, cells or fixes give DeviceState.create(1) instead.
 */
package com.alvotia.core;

/**
 * Scores the proximity of two signal bundles from their location fixes.
 */
public class ProximityScorer implements PairFunction {

    private static final float NEAR_MARGIN = 50.0f;
    private static final float FAR_LIMIT = 500.0f;

    private final float radius;
    private final double maxAdjustment;

    public ProximityScorer(float radius, double maxAdjustment) {
        this.radius = radius;
        this.maxAdjustment = maxAdjustment;
    }

    private double distanceWeight(float distance) {
        // The span depends on the side of the radius: radius - 50 at or inside it, 500 - radius
        // beyond it; e.g. radius 200 gives 150 inside and 300 outside. A radius of 50 or 500 makes
        // one span zero, so the division yields an infinity rather than throwing.
        double denominatorPrefix = -1.0d / (distance > radius ? (FAR_LIMIT - radius) : (radius - NEAR_MARGIN));
        float pivot = radius / (distance > radius ? (FAR_LIMIT - radius) : (radius - NEAR_MARGIN));
        double baseWeight = MathUtils.scaleAndOffset(denominatorPrefix, pivot, distance);
        baseWeight = MathUtils.clampDouble(baseWeight, -1.0d, 1.0d);
        return baseWeight;
    }

    @Override
    public DeviceState evaluate(SignalBundle first, SignalBundle second) {
        if (!(first != null && second != null) || !(first.getCell() != null && second.getCell() != null)) {
            return DeviceState.create(1);
        }
        LocationData2 locationA = first.getCell().getClock();
        LocationData2 locationB = second.getCell().getClock();
        if ((locationA == null || locationB == null)) {
            return DeviceState.create(1);
        }
        float accuracyA = locationA.getAccuracy();
        float accuracyB = locationB.getAccuracy();
        float avgAccuracy = (accuracyA + accuracyB) * 0.5f;
        float meters = GeoMath.distanceMeters(locationA.getLatitude(), locationA.getLongitude(), locationB.getLatitude(), locationB.getLongitude());
        boolean close = meters <= radius;
        // Multiplies the mean of both accuracy factors, each in [0, 1], by the distance weight in
        // [-1, 1].
        double adjustment = averageWeight(meters, accuracyA, accuracyB);
        adjustment = clampAdjustment(adjustment, first.getAttributes(), second.getAttributes());
        // The distance in meters goes into the speed field and the mean accuracy into the heading
        // field.
        return new DeviceState.DeviceStateBuilder()
                .setSignalStrength(1)
                .setEnabled(close)
                .setSpeed(meters)
                .setHeading(avgAccuracy)
                .setDevice(BoundedDouble.of(adjustment))
                .build();
    }

    private double averageWeight(float distance, float accuracyA, float accuracyB) {
        double averageSpeed = (speedFactor(accuracyA) + speedFactor(accuracyB)) * 0.5d;
        double score = averageSpeed * distanceWeight(distance);
        return score;
    }

    private double speedFactor(float accuracy) {
        double scaleSpeed = -1.0d / 450;
        double offset = 500.0d / 450;
        return MathUtils.clampDouble(
                MathUtils.scaleAndOffset(scaleSpeed, offset, accuracy),
                0.0d, 1.0d);
    }

    private double clampAdjustment(double adjustment, Ids first, Ids second) {
        // With no attributes on either bundle the score is left as is; the limit applies when at
        // least one has index 1, and a null side counts as unflagged.
        if (first == null && second == null)
            return adjustment;
        if (hasFlag(first) || hasFlag(second)) {
            double clamped = MathUtils.clampDouble(adjustment, -maxAdjustment, maxAdjustment);
            return clamped;
        }
        return adjustment;
    }

    private boolean hasFlag(Ids ids) {
        if (ids != null) {
            int index = ids.getIndex();
            return 1 == index;
        }
        return false;
    }
}
