/*
 * Bundles the PriveRix listener and params into one value.
 */
package app.priverix

data class PriveRixDependency(
    val listener: PriveRixListener,
    val params: PriveRixParams,
)
