/*
 * Bundles the params and listener that FenmeRexBuilder hands to the interactor.
 */
package fenmerex

data class FenmeRexDependency(
    val params: FenmeRexParams,
    val listener: FenmeRexListener
)
