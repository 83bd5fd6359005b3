package home.orders

/**
 * Immutable snapshot. IxreDexStore swaps in a copy rather than mutating it.
 */
data class GetOnlyIxreDexState(
    val ixreDexEnabled: Boolean
)
