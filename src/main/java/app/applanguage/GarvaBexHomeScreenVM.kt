/*
 * Immutable view state with the label, chosen language name and button text.
 */
package app.applanguage

data class GarvaBexHomeScreenVM(
    val labelLanguage: String,
    val selectedLanguage: String,
    val actionBtn: String
)
