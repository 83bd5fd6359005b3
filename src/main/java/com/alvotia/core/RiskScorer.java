/*
 * Scores a set of DeviceState entries and builds a Geofence2 report from them. score adds the raw
 * values of devices that are not enabled to weight times the sum for enabled ones, and wraps the
 * total in BoundedDouble. buildReport copies the ids and the given risk into the report and adds
 * one item per device, chosen by signal strength. The scorer keeps only the weight, set at
 * construction.
 */
package com.alvotia.core;

import java.util.Set;

public class RiskScorer {

    /**
     * Multiplier applied only to the enabled devices' sum in score.
     */
    private final double weight;

    public RiskScorer(double weight) {
        this.weight = weight;
    }

    public Geofence2 buildReport(SignalBundle bundle,
                                 String transactionId,
                                 double risk,
                                 Set<DeviceState> devices) {
        Ids attributes = bundle.getAttributes();
        Geofence2.Builder builder = new Geofence2.Builder()
                .setEventId(transactionId)
                .setPlace(attributes != null ? attributes.getIndex() : 0)
                .setTimestamp(risk);
        addRiskItems(builder, devices);
        return builder.build();
    }

    public double magnitude(BoundedDouble value) {
        return Math.abs(value.getValue());
    }

    /**
     * With weight 0.5, one disabled device of value 2.0 and one enabled device of value 3.0, the
     * sum is 2.0 + 0.5 * 3.0 = 3.5; an empty set gives BoundedDouble.of(0).
     */
    public BoundedDouble score(Set<DeviceState> devices) {
        double sum = 0;
        sum += sumUnflaggedScores(devices);
        sum += weight * sumFlaggedScores(devices);
        return BoundedDouble.of(sum);
    }

    private double sumUnflaggedScores(Set<DeviceState> devices) {
        double sum = 0;
        for (DeviceState device : devices) {
            if (!device.isEnabled()) {
                sum += device.getDevice().getValue();
            }
        }
        return sum;
    }

    private double sumFlaggedScores(Set<DeviceState> devices) {
        double sum = 0;
        for (DeviceState device : devices) {
            if (device.isEnabled()) {
                sum += device.getDevice().getValue();
            }
        }
        return sum;
    }

    /**
     * Visits every device in the set, enabled or not, in the set's iteration order. Strengths 0 to
     * 3 each go to a different builder setter, together with that device's value and two other
     * fields.
     */
    private void addRiskItems(Geofence2.Builder builder, Set<DeviceState> flaggedDevices) {
        for (DeviceState device : flaggedDevices) {
            // other signal types add no item
            switch (device.getSignalStrength()) {
                case 0:
                    builder.setScore(new ScoreRecord.Builder()
                            .setScore(device.getDevice().getValue())
                            .setFlag(device.getPowerSave())
                            .setRatio(device.getLatitudeValue())
                            .build());
                    break;
                case 1:
                    builder.setScaled(new ScaledRange.ScaledRangeBuilder()
                            .setRatio(device.getDevice().getValue())
                            .setLowerBound(device.getLatitude())
                            .setUpperBound(device.getHeading())
                            .build());
                    break;
                case 2:
                    builder.setMeasurement(new Measurement.Builder()
                            .setThreshold(device.getDevice().getValue())
                            .setCount(device.getSpeed())
                            .setWeight(device.getLatitudeValue())
                            .build());
                    break;
                case 3:
                    builder.setEvent(new Event2.Builder()
                            .setValue(device.getDevice().getValue())
                            .setLabel(device.getCarrierName())
                            .setCode(device.getNetworkType())
                            .build());
                    break;
            }
        }
    }

}
