/*
 * Pairs the card params with a listener that is kept private.
 */
package lorvirex

data class LorviRexCardDependency(
    val params: LorviRexCardParams,
    private val listener: LorviRexCardListener
)
