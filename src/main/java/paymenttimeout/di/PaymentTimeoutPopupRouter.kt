/*
 * Routes the payment timeout popup by passing its view, interactor and component to the RIBs
 * ViewRouter. It adds no routing of its own, so no child screens are attached here.
 */
package paymenttimeout.di

import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupView
import paymenttimeout.di.PaymentTimeoutPopupBuilder.Component as PaymentTimeoutPopupComponent

class PaymentTimeoutPopupRouter(
    view: PaymentTimeoutPopupView,
    interactor: PaymentTimeoutInteractor,
    component: PaymentTimeoutPopupComponent
) : ViewRouter<PaymentTimeoutPopupView, PaymentTimeoutInteractor, PaymentTimeoutPopupComponent>(
    view,
    interactor,
    component
)
