/*
 * Models the owner-driving toggle: its label, checked and enabled flags, and yes/no captions.
 */
package createdriver2

data class OwnerDrivingVM(
    val label: String,
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val yes: String,
    val no: String,
)
