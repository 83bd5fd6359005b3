/*
 * Popup RIB router that hands the Compose container view, PopupInteractor and PopupComponent to
 * SingleRibRouter, with Dispatchers.Main as its dispatcher.
 */
package app.torvotix

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class PopupRouter(
    view: ComposeFrameLayoutContainer,
    interactor: PopupInteractor,
    component: QuaroLinBuilder.PopupComponent,
) : SingleRibRouter<ComposeFrameLayoutContainer, PopupInteractor, QuaroLinBuilder.PopupComponent>(view, interactor, component, Dispatchers.Main)
