package app.orderflow3

import app.webview.WebViewRouter
import rib.RibView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor

class OrderFlowBackPressHandler(interactorMP: OrderFlowInteractor)
    : BaseInteractor<OrderFlowInteractor, RibView, OrderFlowRouter>(interactorMP) {

    private val interactor: OrderFlowInteractor = interactorMP

    private fun handleBackCancellation(): Boolean {
        interactor.dismissCancellationFlow()
        return true
    }

    private fun handleBackTripDetails(): Boolean {
        // Runs in the interactor's scope, so true is returned without waiting for it.
        interactor.launch {
            interactor.backClickOnTripDetails()
        }
        return true
    }

    private fun handleBackWebView(webViewRouter: WebViewRouter) : Boolean {
        // The page gets first chance at back. If it does not consume it, the web view is detached.
        // Either way the press counts as handled.
        if (!webViewRouter.handleBackPress()) {
            sharedInteractor.launch { router.detachWebView() }
        }
        return true
    }

    private fun handleBackBrideTec(): Boolean {
        interactor.dismissRenteRia()
        return true
    }

    /**
     * Always returns true, since the else branch also yields true when no error sheet is shown, so
     * back is never passed on from here.
     */
    override fun handleBackPress(): Boolean {
        // whenever a child router is added, it should be added here
        val customerSupportRouter = router.customerSupportRouter
        val evbeNiaRouter = router.evbeNiaRouter
        val paymentSummaryRouter = router.paymentSummaryRouter
        val paymentCollectionRouter = router.paymentCollectionRouter
        val zallaTraRouter = router.zallaTraRouter
        val webViewRouter = router.webViewRouter
        val calnoRioRouter = router.calnoRioRouterV2
        val tripDetailsRouter = router.tripDetailsRouter
        val twoWPribeTecRouter = router.renlaTecRouter
        val cancellationContainerRouterV2 = router.cancellationContainerRouterV2
        val renteRiaRouter = router.renteRiaRouter

        // Order sets priority. The first matching branch consumes the press, so an open
        // cancellation flow or web view wins over every other child. Routers that return false
        // fall through to the next check.
        return when {
            cancellationContainerRouterV2 != null -> {
                handleBackCancellation()
            }
            webViewRouter != null -> {
                handleBackWebView(webViewRouter)
            }
            evbeNiaRouter?.handleBackPress() == true -> {
                true
            }
            customerSupportRouter?.handleBackPress() == true -> {
                true
            }
            paymentSummaryRouter?.handleBackPress() == true -> {
                true
            }
            paymentCollectionRouter?.handleBackPress() == true -> {
                true
            }
            zallaTraRouter?.handleBackPress() == true -> {
                true
            }
            calnoRioRouter?.handleBackPress() == true -> {
                true
            }
            // Only the router's presence is checked; its own handleBackPress is not consulted.
            tripDetailsRouter != null -> {
                handleBackTripDetails()
            }
            twoWPribeTecRouter?.handleBackPress() == true -> {
                true
            }
            else -> renteRiaRouter
                    ?.let { handleBackBrideTec() } ?: true
        }
    }
}
