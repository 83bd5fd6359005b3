/*
 * Router for the payment info RIB that hands its view, wrapped interactor and component to
 * BaseViewRouterV2, with Dispatchers.Main as the dispatcher.
 */
package app.payment.info

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_info.PaymentInfoView
import kotlinx.coroutines.Dispatchers

class PaymentInfoRouter(
    view: PaymentInfoView,
    interactor: PaymentInfoInteractorWrapper,
    component: PaymentInfoBuilder.PaymentInfoComponent
) : BaseViewRouterV2<PaymentInfoView, PaymentInfoInteractorWrapper, PaymentInfoBuilder.PaymentInfoComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
)
