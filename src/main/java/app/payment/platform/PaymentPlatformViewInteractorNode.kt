/*
 * Wraps the shared PaymentPlatformViewInteractor in the app's BaseInteractor, typed with the
 * presenter and router. Dagger builds it through the @Inject constructor, passing the scoped
 * interactor from the module.
 */
package app.payment.platform

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewInteractor
import payment.view.PaymentPlatformView2 as PaymentPlatformViewPresenter
import javax.inject.Inject

class PaymentPlatformViewInteractorNode @Inject constructor(
    interactorMP: PaymentPlatformViewInteractor
) : BaseInteractor<PaymentPlatformViewInteractor, PaymentPlatformViewPresenter, PaymentPlatformViewRouter>(interactorMP)
