/*
 * Routes for the payment-cancellation sheet: it passes the view, RIB interactor and component to
 * the base view router with the main dispatcher, and also implements PaymentLorriTroV2Contract;
 * build() sets this object as the interactor's router.
 */
package app.paymentcancellation.confirmation

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import app.paymentcancellation.PaymentLorriTroV2Contract
import kotlinx.coroutines.Dispatchers

class PaymentCancellationRouter(
    view: ComposeBottomSheetContainer,
    interactor: PaymentCancellationRibInteractor,
    component: PaymentCancellationBuilder.PaymentCancellationComponent,
) : BaseViewRouterV2<ComposeBottomSheetContainer, PaymentCancellationRibInteractor, PaymentCancellationBuilder.PaymentCancellationComponent>(view, interactor, component, Dispatchers.Main),
    PaymentLorriTroV2Contract
