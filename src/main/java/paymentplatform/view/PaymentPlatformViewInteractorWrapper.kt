package paymentplatform.view

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewInteractor
import javax.inject.Inject
import payment.view.PaymentPlatformView2

/**
 * Adapts the shared interactor to BaseInteractor. It is scoped, so each component holds exactly
 * one wrapper.
 */
@PaymentPlatformViewScope
class PaymentPlatformViewInteractorWrapper @Inject constructor(interactorMP: PaymentPlatformViewInteractor) :
    BaseInteractor<PaymentPlatformViewInteractor, PaymentPlatformView2, PaymentPlatformViewRouter>(
        interactorMP
    )
