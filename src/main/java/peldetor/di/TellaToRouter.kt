/*
 * A single-RIB router for the TellaTo screen. It holds the Compose container view, the RIB
 * interactor and the component, and is given Dispatchers.Main as its coroutine dispatcher.
 */
package peldetor.di

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class TellaToRouter @Inject constructor(
    view: ComposeFrameLayoutContainer,
    interactor: TellaToRibInteractor,
    component: TellaToBuilder.TellaToComponent
) : SingleRibRouter<ComposeFrameLayoutContainer, TellaToRibInteractor, TellaToBuilder.TellaToComponent>(
    view = view,
    interactor = interactor,
    component = component,
    Dispatchers.Main
) {
}
