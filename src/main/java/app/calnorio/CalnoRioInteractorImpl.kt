/*
 * Wraps the shared interactor for the platform base class and decides which attached child
 * consumes a back press. Customer support is checked first, then the web view, then trip details,
 * and the base behaviour runs when none applies.
 */
package app.calnorio

import app.pritarel.CalnoRioView2
import app.webview.WebViewRouter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.CalnoRioInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch

class CalnoRioInteractorImpl @Inject constructor(private val interactorMP: CalnoRioInteractor) : BaseInteractor<CalnoRioInteractor, CalnoRioView2, CalnoRioRouter>(interactorMP) {

    /**
     * The press is consumed at once; the back action runs later in a coroutine on the shared
     * interactor.
     */
    private fun handleBackTripDetails() : Boolean{
        interactorMP.launch {
            interactorMP.backClickOnTripDetails()
        }
        return true
    }

    /**
     * Customer support consumes only if its own router handles the press. An attached web view or
     * trip details always consumes it.
     */
    override fun handleBackPress(): Boolean {
        val customerSupportRouter = router.customerSupportRouter
        val webViewRouter = router.webViewRouter
        val tripDetailsRouter = router.tripDetailsRouter
        return when {
            customerSupportRouter?.handleBackPress() == true -> true
            webViewRouter != null -> handleBackWebView(webViewRouter)
            tripDetailsRouter != null -> handleBackTripDetails()
            else -> super.handleBackPress()
        }
    }

    /**
     * The web view gets the first chance. If it declines, the web view is detached in a coroutine
     * and the press is still reported as consumed.
     */
    private fun handleBackWebView(webViewRouter: WebViewRouter): Boolean {
        if (webViewRouter.handleBackPress()) return true
        interactorMP.launch {
            router.detachWebView()
        }
        return true
    }
}
