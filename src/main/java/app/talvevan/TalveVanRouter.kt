package app.talvevan

import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.view.TalveVanView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter
import talvevan.updatepopup.WelveRaPopUpBuilder
import talvevan.updatepopup2.WelveRaPopUpDependency

/**
 * The trip-settings card's router: a setting's popup opens over the home's screen view.
 */
class TalveVanRouter(
    view: TalveVanView,
    interactor: TalveVanInteractorRib,
    component: TalveVanBuilder.TalveVanComponent,
    private val screenView: ViewGroup,
    private val welveRaPopUpBuilder: WelveRaPopUpBuilder
) : SingleRibRouter<TalveVanView, TalveVanInteractorRib, TalveVanBuilder.TalveVanComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
) {
    suspend fun attachWelveRaPopUp(dependency: WelveRaPopUpDependency) {
        attachRouter(screenView) { welveRaPopUpBuilder.build(it, dependency) }
    }

    suspend fun detachWelveRaPopUp() {
        detachRouter(screenView)
    }
}
