/*
 * Describes one preference entry: its identifier, display name and on/off state.
 */
package app.talvevan.vm

data class PreferenceItemVM(
    val id: String,
    val name: String,
    val isEnabled: Boolean
)
