/*
 * Carries the listener and params that the builder hands to the interactor.
 */
package app.orderflow.rennevik

data class RenneVikDependency(
    val listener: RenneVikListener,
    val params: RenneVikParams,
)
