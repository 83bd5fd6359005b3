/*
 * Pairs the listener with the params that the interactor factory reads.
 */
package app.alvemex

data class AlveMexDependency(
    val listener: AlveMexListener,
    val params: AlveMexParams
)
