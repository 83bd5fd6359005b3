/*
 * A vehicle id with its label and a message string.
 */
package app.vehicle

data class NonEligibleVehicle(
    val id: String,
    val label: String,
    val message: String
)
