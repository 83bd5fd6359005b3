/*
 * Model for the language card: either hidden, or shown with its texts.
 */
package quaritra

sealed class RalveRexModel {
    object Hidden: RalveRexModel()
    data class Show(
        val labelLanguage: String,
        val selectedLanguage: String?,
        val actionBtn: String,
    ): RalveRexModel()
}
