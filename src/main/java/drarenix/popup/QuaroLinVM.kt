/*
 * Holds the popup's display texts; only the two address lines may be null.
 */
package drarenix.popup

data class QuaroLinVM(
    val drareNixRequestText: String,
    val doorstepAddressTitle: String,
    val doorstepAddress: String?,
    val fullAddress: String?,
    val cancelButtonText: String,
    val proceedCallingText: String,
)
