/*
 * Carries the message text and pickup address shown on the screen.
 */
package scheduleorder

data class GalnoVoScreenVM(
    val message: String,
    val pickupAddress: String
)
