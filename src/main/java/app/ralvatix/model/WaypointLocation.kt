package app.ralvatix.model

// Waypoint coordinates with timestamp
data class WaypointLocation(
    val lat: Double,
    val lng: Double,
    val timestamp: Long
)
