/*
 * Router for the order-accepted screen, holding its view, local interactor and component.
 */
package app.orderaccepted2

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers
import order.accepted.OrderAcceptedMarker

/**
 * Dispatchers.Main is passed to the base router, so its work runs on the Android main thread.
 */
class OrderAcceptedRouter(
  view: ComposeFrameLayoutContainer,
  interactor: OrderAcceptedPresenter,
  component: OrderAcceptedBuilder.OrderAcceptedComponent
) : BaseViewRouterV2<ComposeFrameLayoutContainer, OrderAcceptedPresenter, OrderAcceptedBuilder.OrderAcceptedComponent>(
  view,
  interactor,
  component,
  Dispatchers.Main
),
    OrderAcceptedMarker
