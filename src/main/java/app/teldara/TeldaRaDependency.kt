/*
 * Bundles the listener and params a training step card interactor needs.
 */
package app.teldara

data class TeldaRaDependency(
    val listener: TeldaRaListener,
    val params: TeldaRaParams
)
