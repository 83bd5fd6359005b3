package obtevo.popup

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers
import dorrinia.ObteVoPopupOutput

/**
 * Hands Dispatchers.Main to the base router. It also serves as ObteVoPopupOutput without
 * declaring any members of its own.
 */
class ObteVoPopupRouter(
    view: ComposeFrameLayoutContainer,
    interactor: ObteVoPopupInteractorNode,
    component: ObteVoPopupBuilder.PopupComponent
) : BaseViewRouterV2<ComposeFrameLayoutContainer, ObteVoPopupInteractorNode, ObteVoPopupBuilder.PopupComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
), ObteVoPopupOutput
