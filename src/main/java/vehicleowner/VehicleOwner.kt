package vehicleowner

/**
 * The lead's vehicle owner as stored on the device after a lead is created: name and, if given, city.
 */
data class VehicleOwner(
    val name: String,
    val city: String?,
)
