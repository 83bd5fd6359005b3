/*
 * Bundles the PellaNix listener and params so the factory takes them as one value.
 */
package pellanix

data class PellaNixDependency(
    val listener: PellaNixListener,
    val params: PellaNixParams
)
