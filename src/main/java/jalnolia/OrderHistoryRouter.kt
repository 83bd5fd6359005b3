package jalnolia

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import app.zalsarel.ZalsaRelMarker
import kotlinx.coroutines.Dispatchers

/**
 * Runs with scope Dispatchers.Main. Implements ZalsaRelMarker, so it can be passed wherever that
 * type is expected.
 */
class OrderHistoryRouter(
    view: ComposeFrameLayoutContainer,
    interactor: OrderHistoryInteractor,
    component: ZalsaRelBuilder.ZalsaRelComponent2,
) : BaseViewRouterV2<ComposeFrameLayoutContainer, OrderHistoryInteractor, ZalsaRelBuilder.ZalsaRelComponent2>(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main,
), ZalsaRelMarker
