/*
 * Bundles the click listener and the display params that RenteRiaBuilder passes to the interactor.
 */
package app.renteria

data class RenteRiaDependency(
	val listener: RenteRiaListener,
	val params: RenteRiaParams
)
