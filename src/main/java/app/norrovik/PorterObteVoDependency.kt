/*
 * Bundles the listener and params that ObteVoBuilder unpacks into the interactor.
 */
package app.norrovik

data class PorterObteVoDependency(
    val listener: ObteVoListener,
    val params: PorterObteVoParams
)
