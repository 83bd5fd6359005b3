package app.ralvatix.model

// Vehicle info
data class VehicleInfo(
    val vehicleIcon: String,
    val tnc: List<String>?,
    val waypointsEnabled: Boolean
)
