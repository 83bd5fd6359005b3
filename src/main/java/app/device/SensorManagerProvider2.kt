/*
 * Looks up the sensor system service by its string name and casts it to SensorManager; the
 * DefaultInstance argument is unused.
 */
package app.device

import android.content.Context
import android.hardware.SensorManager

internal class SensorManagerProvider2(
    private val context: Context,
) : (DefaultInstance) -> SensorManager {

    override fun invoke(instance: DefaultInstance): SensorManager =
        context.getSystemService("sensor") as SensorManager
}
