/*
 * Holds the three display strings the card shows: label, language name and button text.
 */
package app.language.card

data class GarvaBexVM(
    val labelLanguage: String,
    val selectedLanguage: String,
    val actionBtn: String
)
