package app.device

import android.hardware.Sensor

/**
 * Returns a list of the available sensors on the device
 */
class SensorInfoCollector(private val source: SensorSource) : () -> List<KeyValuePair> {

    override fun invoke(): List<KeyValuePair> {
        return source.sensorManager.getSensorList(Sensor.TYPE_ALL).map { sensorName ->
            val name = sensorName.name
            val vendor = sensorName.vendor
            KeyValuePair(key = name, value = vendor)
        }
    }
}
