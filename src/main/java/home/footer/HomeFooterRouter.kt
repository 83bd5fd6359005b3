/*
 * Wraps the shared home-footer interactor in the Android base interactor and hands back presses to
 * the listener.
 */
package home.footer

import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterInteractor
import app.homefooter.HomeFooterListener
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import rib.RibView

class HomeFooterRibInteractor(
    interactorMP: HomeFooterInteractor,
    private val listener: HomeFooterListener
): BaseInteractor<
        HomeFooterInteractor,
        RibView,
        HomeFooterRouter>(interactorMP) {
    /**
     * Returns the listener's answer, so the listener alone decides whether the back press is
     * consumed.
     */
    override fun handleBackPress(): Boolean {
        return listener.handleBackOnCollectRegistrationFee()
    }
}
