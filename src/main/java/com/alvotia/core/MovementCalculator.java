/*
 * Works out a geofence radius from how far the device could move. computeMovement takes the
 * LocationData2 from each bundle's cell, and computeMovementBetween turns the two fixes into a
 * distance, duration and average velocity. That velocity times a configurable time span gives a
 * travel distance, which is compared with the current fix accuracy and then clamped to
 * configurable bounds read from the PreferenceStore, with the constants as defaults.
 */
package com.alvotia.core;

import android.location.Location;

import java.util.concurrent.TimeUnit;

public class MovementCalculator {
    private static final long MAX_AGE_MILLIS = TimeUnit.MINUTES.toMillis(5);
    private static final double MIN_DISTANCE = 500;
    private static final double MAX_DISTANCE = 4000;
    private final PreferenceStore config;

    public MovementCalculator(PreferenceStore config) {
        this.config = config;
    }

    public PredictedGeofenceEvent computeMovement(SignalBundle previousSignalBundle, SignalBundle currentSignalBundle) {
        final TimedRequest currentCell = currentSignalBundle.getCell();
        double actualDistance = 0;
        // Holds the accuracy of the current fix, or 0 when there is no cell or clock; it acts as a
        // lower bound on the distance.
        final double currentAverageVelocity = (currentCell != null && currentCell.getClock() != null) ? currentCell.getClock().getAccuracy() : 0;

        PredictedGeofenceEvent.Builder predictedGeofenceEventBuilder = new PredictedGeofenceEvent.Builder();

        // With no previous bundle the distance stays 0, so the radius comes out as the configured
        // minimum.
        if (previousSignalBundle != null) {
            final TimedRequest previousCell = previousSignalBundle.getCell();
            final LocationData2 prevLocationData = (previousCell == null ? null : previousCell.getClock());
            final LocationData2 currentLocationData = (currentCell == null ? null : currentCell.getClock());

            final PredictedGeofenceEvent movement = computeMovementBetween(prevLocationData, currentLocationData);
            predictedGeofenceEventBuilder = new PredictedGeofenceEvent.Builder(movement);
            final long maxAgeMillis = config.getLong(StringConstants6.constant172, MAX_AGE_MILLIS);
            final double traveledDistance = movement.getAverageVelocity() * maxAgeMillis;

            // For example, fixes 1000 m and 100000 ms apart give 0.01 m per ms; times the default
            // 300000 ms that is 3000 m, which beats an accuracy of 20 and stays inside the default
            // 500 to 4000 range.
            actualDistance = Math.max(traveledDistance, currentAverageVelocity);
        }

        // the radius is always clamped between the configured minimum and maximum distances
        final double maxDistance = config.getDouble(StringConstants6.constant174, MAX_DISTANCE);
        final double minDistance = config.getDouble(StringConstants6.constant173, MIN_DISTANCE);
        predictedGeofenceEventBuilder.setGeofenceRadius(Math.min(maxDistance, Math.max(minDistance, actualDistance)));

        return predictedGeofenceEventBuilder.build();
    }

    /**
     * Returns a movement from an empty builder when either fix is missing or the time between them
     * is not positive.
     */
    private PredictedGeofenceEvent computeMovementBetween(LocationData2 previousClock, LocationData2 currentClock) {
        final PredictedGeofenceEvent.Builder movementBuilder = new PredictedGeofenceEvent.Builder();

        if ((previousClock != null) && (currentClock != null)) {
            final Location previousLocation = LocationData2.toLocation(previousClock);
            final Location currentLocation = LocationData2.toLocation(currentClock);

            final long movementDuration = currentLocation.getTime() - previousLocation.getTime();

            // Guards the division below against zero and skips fixes whose times are equal or run
            // backwards.
            if (movementDuration > 0) {
                final double distance = currentLocation.distanceTo(previousLocation);
                movementBuilder
                        .setMovementDuration(movementDuration)
                        .setDistance(distance)
                        .setAverageVelocity(distance / movementDuration);
            }
        }
        return movementBuilder.build();
    }
}
