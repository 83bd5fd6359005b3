/*
 * Holds the register button's label text and whether the button is enabled.
 */
package app.myvehicles.ui

data class RegisterVehicleButtonVm(
    val label: String,
    val isEnabled:Boolean
)
