/*
 * Binds the shared UserDetailsInteractor to the view model presenter and the router. It overrides
 * nothing, so back presses get BaseInteractor's default handling.
 */
package app.profile.userdetails

import app.profile.userdetails2.UserDetailsViewModel
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.user_details.UserDetailsInteractor

class UserDetailsRibInteractor(
    interactorMP: UserDetailsInteractor,
) :
    BaseInteractor<UserDetailsInteractor, UserDetailsViewModel, UserDetailsRouter>(interactorMP)
