package app.profile.userdetails2

import app.mvi.StateMapper
import app.state.empty5.EmptyState
import `in`.porter.driverapp.shared.root.loggedin.profile.user_details.UserDetailsStrings
import userdetails.flow.UserDetailsParams

/**
 * A missing address or number shows as empty text.
 */
class UserDetailsMapper(private val strings: UserDetailsStrings) : StateMapper<UserDetailsParams, EmptyState, UserDetailsVM> {
    override fun map(params: UserDetailsParams, state: EmptyState): UserDetailsVM =
        UserDetailsVM(
            labelHomeAddress = strings.labelHomeAddress,
            homeAddress = params.driverDetails.homeAddress.orEmpty(),
            mobileNumber = params.driverDetails.driver.mobile.orEmpty()
        )
}
