/*
 * Callable that reads samples from one sensor through SensorRepository. The sample counts and
 * interval come from the repository's config.
 */
package app.device;

import android.hardware.Sensor;

import java.util.concurrent.Callable;

import collections.CollectionUtils;

public final class SensorReadingTask implements Callable {
    public final SensorRepository sensorRepository;
    public final Sensor sensor;

    public SensorReadingTask(SensorRepository sensorRepository, Sensor sensor) {
        this.sensorRepository = sensorRepository;
        this.sensor = sensor;
    }

    @Override
    public Object call() {
        SensorRepository repo = sensorRepository;
        // The config is read at call time, so when it is disabled the task returns an empty list
        // without touching the sensor.
        if (repo.config.enabled) {
            return SensorRepository.readSensors(repo, sensor, repo.config.minSamples, repo.config.intervalMillis, repo.config.maxSamples);
        }
        return CollectionUtils.emptyList();
    }
}
