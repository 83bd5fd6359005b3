package app.home.ordercard

/**
 * Card state built by IxreDexCardMapper: homeAddress is empty, never null, when unset.
 */
data class GetOnlyIxreDexCardVM(
    val homeAddress: String,
    val ixreDexEnabled: Boolean
)
