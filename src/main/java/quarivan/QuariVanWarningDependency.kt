/*
 * Bundles the params and the listener that a caller supplies for this warning.
 */
package quarivan

data class QuariVanWarningDependency(
    val params: QuariVanWarningParams,
    val listener: QuariVanWarningListener,
)
