/*
 * Adapts the shared PaymentStatusCheckInteractor to the RIB base interactor; back presses go to
 * its onBackClick and are reported as handled.
 */
package garvevik

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_status_check.PaymentStatusCheckInteractor
import app.result4.ResultSpec

class PaymentStatusCheckRibInteractor(
    private val interactorMP: PaymentStatusCheckInteractor
) : BaseInteractor<PaymentStatusCheckInteractor, ResultSpec, PaymentStatusCheckRouter>(interactorMP) {

    override fun handleBackPress(): Boolean {
        interactorMP.onBackClick()
        return true
    }
}
