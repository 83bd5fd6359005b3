/*
 * Bundles listener and params; the builder unpacks both into SuspensionInteractor.
 */
package suspension

data class SuspensionDependency(
    val listener: SuspensionListener,
    val params: SuspensionParams
)
