/*
 * Bundles the callback listener and the input params passed to the factory.
 */
package rallavia

data class RallaViaOptionsDependency(
    val listener: RallaViaOptionsListener,
    val params: RallaViaOptionsParams
)
