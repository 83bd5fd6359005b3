package app.obtevo.consent

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import app.obtevo.consent2.ObteVoConsentMarker
import kotlinx.coroutines.Dispatchers

/**
 * Has no child routes of its own. It exposes this RIB as a ObteVoConsentMarker and hands
 * Dispatchers.Main to the base router.
 */
class ObteVoConsentRouter(
    view: ComposeFrameLayoutContainer,
    interactor: ObteVoConsentInteractorNode,
    component: ObteVoConsentBuilder.ObteVoConsentComponent
) : BaseViewRouterV2<ComposeFrameLayoutContainer, ObteVoConsentInteractorNode, ObteVoConsentBuilder.ObteVoConsentComponent>(
    view = view,
    interactor = interactor,
    component = component,
    Dispatchers.Main
), ObteVoConsentMarker
