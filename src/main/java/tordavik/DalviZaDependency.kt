/*
 * Bundles the listener and params that DalviZaInteractorFactory passes on to the interactor.
 */
package tordavik

data class DalviZaDependency(
    val listener: DalviZaListener,
    val params: DalviZaParams
)
