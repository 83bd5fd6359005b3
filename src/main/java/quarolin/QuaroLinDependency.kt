/*
 * Bundles the popup's listener and params for QuaroLinBuilder.build to read.
 */
package quarolin

data class QuaroLinDependency(
    val listener: QuaroLinListener,
    val params: QuaroLinParams
)
