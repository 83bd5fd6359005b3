package rnrcardshared

/**
 * Bundles the click listener with the card's params passed into build.
 */
data class TeldaVanDependency(
    val listener: TeldaVanListener,
    val params: TeldaVanParams
)
