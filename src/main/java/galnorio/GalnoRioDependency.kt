/*
 * Bundles the params and the back-click listener that the GalnoRio builder reads.
 */
package galnorio

data class GalnoRioDependency(
    val params: GalnoRioParams,
    val listener: GalnoRioListener
)
