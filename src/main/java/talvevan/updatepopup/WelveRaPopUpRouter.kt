package talvevan.updatepopup

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.updatepopup.view.WelveRaPopUpView

class WelveRaPopUpRouter(
    view: WelveRaPopUpView,
    interactor: WelveRaPopUpRibInteractor,
    component: WelveRaPopUpBuilder.WelveRaPopUpComponentBuilder
) : BaseViewRouterV2<WelveRaPopUpView, WelveRaPopUpRibInteractor, WelveRaPopUpBuilder.WelveRaPopUpComponentBuilder>(
    view = view,
    interactor = interactor,
    component = component
)
