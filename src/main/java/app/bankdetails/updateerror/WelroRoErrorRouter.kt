/*
 * Binds view, rib interactor and component to BaseViewRouterV2 on Dispatchers.Main, and implements
 * the elnerio router contract so the shared interactor can hold it as its router.
 */
package app.bankdetails.updateerror

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorView
import kotlinx.coroutines.Dispatchers
import elnerio.builders.WelroRoErrorRouter as WelroRoErrorRouterContract

class WelroRoErrorRouter(
  view: WelroRoErrorView,
  interactor: WelroRoErrorRibInteractor,
  component: WelroRoErrorBuilder.Component
) : BaseViewRouterV2<WelroRoErrorView, WelroRoErrorRibInteractor,
    WelroRoErrorBuilder.Component>(
  view, interactor, component, Dispatchers.Main
) , WelroRoErrorRouterContract {
}
