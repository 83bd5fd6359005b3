/*
 * Display-ready values for the vehicle-number screen, including the proceed button's enabled flag
 * and an optional error message.
 */
package vehicle.number.input

data class VehicleNumberInputVM(
    val vehicleNumberLabel: String,
    val proceedLabel: String,
    val proceedEnabled: Boolean,
    val errorMsg: String?,
    val progressVisibility: Boolean,
    val welcomeMessage: String,
    val fillDetailsText: String
)
