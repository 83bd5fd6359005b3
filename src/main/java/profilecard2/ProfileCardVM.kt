/*
 * Profile card display values; a null rating or view-profile text means absent.
 */
package profilecard2

data class ProfileCardVM(
    val driverName: String,
    val driverRating: String?,
    val vehicleType: String,
    val vehicleNumber: String,
    val isOnline: Boolean,
    val viewProfileText: String?,
    val isClickable: Boolean,
)
