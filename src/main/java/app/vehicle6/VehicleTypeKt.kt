/*
 * Converts vehicle types to and from capitalized display strings.
 */
package app.vehicle6

import java.util.Locale

/**
 * Bike gives "BIKE", then "bike", then "Bike".
 */
fun VehicleType.toVMString(): String {
    return value.toLowerCase(Locale.ROOT).capitalize()
}

/**
 * Throws if no value matches after upper-casing.
 */
fun String.vehicleTypeFromVMString(): VehicleType {
    return VehicleType.values().first { it.value == toUpperCase(Locale.ROOT) }
}
