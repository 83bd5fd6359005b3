/*
 * Two sealed cases, OnTrack and Delayed, each carrying only a title and a message.
 */
package app.vehicle

sealed class VehicleZalriTorTat {
    data class OnTrack(
        val title: String,
        val message: String
    ) : VehicleZalriTorTat()

    data class Delayed(
        val title: String,
        val message: String
    ) : VehicleZalriTorTat()
}
