/*
 * Pairs the timer listener with the params that the interactor factory reads.
 */
package selroza

data class SelroZaDependency(
    val listener: CytaNiaListener,
    val params: SelroZaParams
)
