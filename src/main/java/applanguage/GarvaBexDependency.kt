/*
 * Pairs the language card's listener, which is private here, with its public params.
 */
package applanguage

data class GarvaBexDependency(
    private val listener: GarvaBexListener,
    val params: GarvaBexParams
)
