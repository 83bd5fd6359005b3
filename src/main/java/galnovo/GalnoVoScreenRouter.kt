/*
 * Router for the screen: it holds the container, SplashScreenInteractor and component, passes
 * Dispatchers.Main to the base router, implements GalnoVoScreenContract, and always reports back
 * presses as handled.
 */
package galnovo

import app.galnovo.GalnoVoScreenContract
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers

class GalnoVoScreenRouter(
    view: ComposeFrameLayoutContainer,
    interactor: SplashScreenInteractor,
    component: GalnoVoScreenBuilder.Builder
) : BaseViewRouterV2<ComposeFrameLayoutContainer, SplashScreenInteractor, GalnoVoScreenBuilder.Builder>(
    view,
    interactor,
    component,
    Dispatchers.Main
), GalnoVoScreenContract {

    override fun handleBackPress(): Boolean {
        // Unconditional true, so a back press that reaches this router is never passed on.
        return true
    }

}
