/*
 * Carries the listener and params the builder passes into the interactor.
 */
package zalrolin

data class ZalroLinDependency(
    val listener: ZalroLinListener,
    val params: ZalroLinParams
)
