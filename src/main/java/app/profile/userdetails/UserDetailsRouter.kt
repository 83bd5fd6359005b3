/*
 * Router for the user details screen, running on the main dispatcher. It declares no members of
 * its own and adds nothing beyond what BaseViewRouterV2 and UserDetailsOutput supply.
 */
package app.profile.userdetails

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.user_details.UserDetailsView
import kotlinx.coroutines.Dispatchers
import userdetails.flow.UserDetailsOutput

class UserDetailsRouter(
    view: UserDetailsView,
    interactor: UserDetailsRibInteractor,
    component: UserDetailsBuilder.UserDetailsSubcomponent
) :
    BaseViewRouterV2<UserDetailsView, UserDetailsRibInteractor, UserDetailsBuilder.UserDetailsSubcomponent>(
        view, interactor, component, Dispatchers.Main
    ), UserDetailsOutput
