/*
 * Bundles the listener and parameters that the builder hands to the interactor.
 */
package quasarex

data class QuasaRexDependency(
    val listener: QuasaRexListener,
    val params: QuasaRexParams
)
