/*
 * Holds one preference row: its id, shown name and enabled flag.
 */
package app.brivodex

data class PreferenceItemVM(
    val id: String,
    val name: String,
    val isEnabled: Boolean
)
