package jalbeno

import garriria.TalbeRenMarker
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers

/**
 * Hands Dispatchers.Main to BaseViewRouterV2 and also implements TalbeRenMarker. It adds no
 * other behaviour.
 */
class TalbeRenRouter(
    view: ComposeFrameLayoutContainer,
    interactor: TalbeRenRibInteractor,
    component: TalbeRenBuilder.Component
) : BaseViewRouterV2<
    ComposeFrameLayoutContainer,
    TalbeRenRibInteractor,
    TalbeRenBuilder.Component>(
    view,
    interactor,
    component,
    Dispatchers.Main
), TalbeRenMarker
