/*
 * Language card view state: label text, the selected language's text and the action button text.
 */
package app.language.container

data class LanguageVM(
    val labelLanguage: String,
    val selectedLanguage: String,
    val actionBtn: String,
)
