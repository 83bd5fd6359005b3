/*
 * Classifies movement by comparing each new SignalBundle with the details stored in the current
 * MovementState. At construction, a PreferenceStore selects and tunes a set of PairFunction
 * sources. Each source evaluates a pair of bundles into a DeviceState vote. RiskScorer turns the
 * votes into a signed score, whose sign picks the label, and derives a magnitude that serves as
 * the confidence. merge moves the current state to previous and stores the newly classified state
 * as current. areEquivalent only asks whether the combined score is positive.
 */
package com.alvotia.core;

import java.util.HashSet;
import java.util.Set;

public class DefaultTripDetector implements ItemMerger {

    private static final boolean ENABLE_SMOOTHING = true;
    private static final boolean ENABLE_CLASSIFIER = true;
    private static final boolean ENABLE_ACTIVITY = true;
    private static final boolean USE_FALLBACK = false;

    /**
     * Each of these values is the fallback for one store lookup in the constructor or
     * addSignalSources, used when nothing is stored under its key.
     */
    private static final float DEFAULT_WEIGHT = 0.6f;
    private static final float WEIGHT_STEP = 0.15f;
    private static final float BASE_RADIUS = 200.0f;
    private static final double SPEED_THRESHOLD = 0.75;
    private static final double MIN_DISTANCE = 0.10;
    private static final double MIN_CONFIDENCE = 0.30;
    private static final double UNIT_SCALE = 1.0;
    private static final double DECAY_FACTOR = 0.9;
    private static final double STATIONARY_THRESHOLD = 0.75;
    private static final int MAX_SAMPLES = 75;

    private static final int MIN_SAMPLES = 1;

    private static final double MOTION_THRESHOLD = 0.75;
    private static final double ACCURACY_LIMIT = 0.01;

    /**
     * Filled once by the constructor. As a HashSet it gives collectScores no defined order over
     * the sources.
     */
    public Set<PairFunction> signalSources;
    public RiskScorer estimator;

    public DefaultTripDetector(PreferenceStore store) {
        // The RiskScorer's single setting falls back to UNIT_SCALE, 1.0, when the store has
        // nothing under its key.
        estimator = new RiskScorer(store.getDouble(StringConstants6.constant154, UNIT_SCALE));
        signalSources = new HashSet<PairFunction>();
        addSignalSources(signalSources, store);
    }

    @Override
    public LocationPair merge(LocationPair pair, SignalBundle nextSample) {
        // The incoming pair's current state becomes the new previous, so only one step of history
        // is kept and the pair's old previous is dropped.
        final MovementState current = pair.getCurrent();
        final MovementState evaluated = classify(current, nextSample);
        return new LocationPair.Builder()
                .setPrevious(current)
                .setCurrent(evaluated)
                .build();
    }

    @Override
    public boolean areEquivalent(SignalBundle lhs, SignalBundle rhs) {
        // Uses a fresh vote set and discards it. Only the sign of the combined score matters, and
        // a score of zero counts as not equivalent.
        BoundedDouble score = collectScores(new HashSet<DeviceState>(), lhs, rhs);
        return score.getValue() > 0;
    }

    private MovementState classify(MovementState state, SignalBundle sample) {
        if (sample == null) {
            return state;
        }

        // With no stored details there is nothing to compare against. The sample is kept as the
        // baseline with type unknown, and toBuilder carries over the state's other fields.
        if (!state.hasDetails()) {
            return state.toBuilder().withType("unknown").withDetails(sample).build();
        }

        SignalBundle previous = state.getDetails();
        Set<DeviceState> votes = new HashSet<DeviceState>();
        BoundedDouble score = collectScores(votes, previous, sample);
        double value = estimator.magnitude(score);

        String label = "unknown";
        // A score of exactly 0.0 stays unknown. A negative score means transit and a positive one
        // means stationary; for example, -0.4 gives transit.
        if (score.getValue() != 0.0) {
            label = score.getValue() < 0.0 ? "transit" : "stationary";
        }

        Geofence2 trigger = estimator.buildReport(sample, label, value, votes);

        // Built from scratch, so any field of the old state not set here is not carried over,
        // unlike the toBuilder path above.
        return new MovementState.Builder()
                .withType(label)
                .withDetails(sample)
                .withConfidence(value)
                .withLocation(trigger)
                .build();
    }

    /**
     * Adds one vote per source into out, which the caller reads afterwards. Because out is a set,
     * equal votes from two sources count only once before scoring.
     */
    private BoundedDouble collectScores(Set<DeviceState> out, SignalBundle first, SignalBundle second) {
        for (PairFunction source : signalSources) {
            out.add(source.evaluate(first, second));
        }
        return estimator.score(out);
    }

    /**
     * Three scorers are added only when their store flag is on, and each flag defaults to true.
     * SignalScorer is always added, so the set holds one to four sources.
     */
    private void addSignalSources(Set<PairFunction> bucket, PreferenceStore store) {
        if (store.getBoolean(StringConstants6.constant151, ENABLE_SMOOTHING)) {
            bucket.add(new SimilarityScorer.Builder()
                    .setWeight(store.getInt(StringConstants6.constant148, 1))
                    .setPivot(store.getFloat(StringConstants6.constant147, WEIGHT_STEP))
                    .setUseWeighted(store.getBoolean(StringConstants6.constant145, USE_FALLBACK))
                    .setUpperRange(store.getDouble(StringConstants6.constant155, MOTION_THRESHOLD))
                    .setLowerRange(store.getDouble(StringConstants6.constant156, ACCURACY_LIMIT))
                    .setPenalty(store.getDouble(StringConstants6.constant161, STATIONARY_THRESHOLD))
                    .build());
        }

        if (store.getBoolean(StringConstants6.constant152, ENABLE_CLASSIFIER)) {
            bucket.add(new ProximityScorer(
                    store.getFloat(StringConstants6.constant146, BASE_RADIUS),
                    store.getDouble(StringConstants6.constant160, SPEED_THRESHOLD)));
        }

        if (store.getBoolean(StringConstants6.constant153, ENABLE_ACTIVITY)) {
            bucket.add(new SpeedScorer.Builder()
                    .setThreshold(store.getFloat(StringConstants6.constant150, DEFAULT_WEIGHT))
                    .setSpread(store.getDouble(StringConstants6.constant157, MIN_CONFIDENCE))
                    .setDecay(store.getDouble(StringConstants6.constant158, DECAY_FACTOR))
                    .setFloor(store.getDouble(StringConstants6.constant159, MIN_DISTANCE))
                    .build());
        }

        bucket.add(new SignalScorer(store.getInt(StringConstants6.constant149, MAX_SAMPLES)));
    }
}
