/*
 * Bundles the completion listener and flow params that the builder hands to the interactor.
 */
package veltaza

data class VeltaZaDependency
(
	val listener : VeltaZaListener,
	val params : VeltaZaParams
)
