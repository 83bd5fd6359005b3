/*
 * Exposes battery usage mode, optimization state, battery saver state and location power-save mode
 * as strings and booleans.
 */
package app.battery

interface BatteryStatusProvider {

    val batteryUsageMode: String

    fun isBatteryOptimizationEnabled(): Boolean

    fun isBatterySaverOn(): Boolean

    val locationPowerSaveMode: String
}
