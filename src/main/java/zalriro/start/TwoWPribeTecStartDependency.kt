/*
 * Bundles the params and listener that the builder hands to the interactor.
 */
package zalriro.start

data class TwoWPribeTecStartDependency(
    val params: TwoWPribeTecStartParams,
    val listener: TwoWPribeTecStartListener
)
