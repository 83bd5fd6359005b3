/*
 * Submit button text and whether it can be pressed.
 */
package app.vehicledetails

data class SubmitBtnVm(
    val isEnabled: Boolean,
    val submitText: String
)
