/*
 * Pairs a SensorManager with a SensorConfig; both are stored as given, so either may be null.
 */
package app.device;

import android.hardware.SensorManager;

public final class SensorHolder {

    public final SensorManager sensorManager;

    public final SensorConfig sensorReader;

    public SensorHolder(SensorManager sensorManager, SensorConfig sensorReader) {
        this.sensorManager = sensorManager;
        this.sensorReader = sensorReader;
    }
}
