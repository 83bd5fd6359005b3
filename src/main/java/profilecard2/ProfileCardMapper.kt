/*
 * Turns profile card params and state into a ProfileCardVM. Driver name, vehicle type and number
 * and the online flag are copied from the state's driver details. The rating becomes a one-decimal
 * string or null. The view-profile text is set only when params mark the card clickable.
 */
package profilecard2

import app.profilecard.ProfileCardParams
import app.util7.DecimalFormatter
import `in`.porter.driverapp.shared.root.loggedin.home.profilecard.ProfileCardStrings
import profilecard.ProfileCardState
import app.mvi.StringScreen

class ProfileCardMapper(
    private val strings: ProfileCardStrings
) : StringScreen<ProfileCardParams, ProfileCardState, ProfileCardVM>() {

    override fun map(params: ProfileCardParams, state: ProfileCardState): ProfileCardVM {
        val driverDetails = state.driverDetails
        val driver = driverDetails.driver
        val vehicle = driverDetails.vehicle
        return ProfileCardVM(
            driverName = driver.name,
            driverRating = formatRating(driverRating = driver.rating),
            vehicleType = vehicle.type,
            vehicleNumber = vehicle.number,
            isOnline = driverDetails.isOnline,
            viewProfileText = if (params.isClickable) strings.viewProfile else null,
            isClickable = params.isClickable
        )
    }

    // A rating that is not positive is shown as absent.
    private fun formatRating(driverRating: Double): String? {
        // For example, a rating of 4.5 is passed to DecimalFormatter with 1 decimal place, while
        // 0.0 or a negative rating returns null.
        return if (driverRating > 0.0) DecimalFormatter.format(driverRating, 1)
        else null
    }
}
