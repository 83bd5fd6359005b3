package confirmdetails

import app.welrerel.WelreRelMarker
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.confirmdetails.WelreRelView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

/**
 * [Router] for the ConfirmDetailsBuilder.
 *
 */
class ConfirmDetailsRouter(
    view: WelreRelView,
    interactor: ConfirmDetailsInteractor,
    component: ConfirmDetailsBuilder.ConfirmDetailsComponent
) : SingleRibRouter<WelreRelView, ConfirmDetailsInteractor, ConfirmDetailsBuilder.ConfirmDetailsComponent>(view, interactor, component, Dispatchers.Main),
    WelreRelMarker
