/*
 * Wraps the shared PaymentInteractor in a DefaultRibInteractor bound to PaymentRouter, serving as
 * the payment component's RIB interactor.
 */
package payment2

import com.zenrevan.android.driverapp.ribs.base.DefaultRibInteractor
import `in`.porter.driverapp.shared.root.loggedin.payment.PaymentInteractor
import javax.inject.Inject

class PaymentInteractorHolder @Inject constructor(interactorMP: PaymentInteractor) : DefaultRibInteractor<PaymentInteractor,
    PaymentRouter>(interactorMP)
