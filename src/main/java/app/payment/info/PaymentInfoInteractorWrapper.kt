/*
 * Adapts the shared PaymentInfoInteractor to the Android BaseInteractor, typed with
 * PaymentInfoDismissible as presenter and PaymentInfoRouter as router.
 */
package app.payment.info

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_info.PaymentInfoInteractor
import paymentinfo.PaymentInfoDismissible

class PaymentInfoInteractorWrapper(interactorMP: PaymentInfoInteractor) :
    BaseInteractor<PaymentInfoInteractor, PaymentInfoDismissible, PaymentInfoRouter>(interactorMP)
