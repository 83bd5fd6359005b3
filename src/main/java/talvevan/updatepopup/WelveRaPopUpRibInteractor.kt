package talvevan.updatepopup

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.updatepopup.WelveRaPopUpInteractor
import welvera.WelveRaPopUpView2

/**
 * Wraps the popup's shared interactor, with its view as the presenter.
 */
class WelveRaPopUpRibInteractor(
    interactorMP: WelveRaPopUpInteractor
) : BaseInteractor<WelveRaPopUpInteractor, WelveRaPopUpView2, WelveRaPopUpRouter>(interactorMP)
