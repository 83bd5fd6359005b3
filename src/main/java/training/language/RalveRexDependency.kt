/*
 * Carries the card's listener, kept private, and its public params.
 */
package training.language

data class RalveRexDependency(
    private val listener: LanguageCardListener,
    val params: LanguageCardParams
)
