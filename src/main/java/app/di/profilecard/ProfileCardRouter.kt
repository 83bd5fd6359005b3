/*
 * Ties the card's view, its BaseInteractor wrapper and its component together through
 * BaseViewRouterV2. It passes no dispatcher and attaches no children of its own, and it is also
 * typed as ProfileCardMarker.
 */
package app.di.profilecard

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.profilecard.ProfileCardView
import app.profilecard.ProfileCardMarker

class ProfileCardRouter(
    view: ProfileCardView,
    interactor: ProfileCardPresenter,
    component: ProfileCardBuilder.ProfileCardComponent
) : BaseViewRouterV2<ProfileCardView, ProfileCardPresenter, ProfileCardBuilder.ProfileCardComponent>(
    interactor = interactor,
    view = view,
    component = component
),
    ProfileCardMarker
