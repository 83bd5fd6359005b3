/*
 * Groups a title and message with the preference entries they accompany.
 */
package app.talvevan.vm

data class PreferenceVM(
    val title : String,
    val message: String,
    val preferencesItems: List<PreferenceItemVM>
)
