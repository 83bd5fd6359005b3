/*
 * Wraps the shared LanbeNexInteractor in the Android base interactor, forwarding back presses to
 * it and always reporting them as handled.
 */
package app.lanbenex

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_termination.LanbeNexInteractor
import payment.termination.LanbeNexActions

class LanbeNexRibInteractor(
    private val interactorMP: LanbeNexInteractor
) : BaseInteractor<LanbeNexInteractor, LanbeNexActions, LanbeNexRouter>(interactorMP) {

    override fun handleBackPress(): Boolean {
        interactorMP.onBackClick()
        return true
    }

}
