/*
 * Sends each back press in the order flow to one attached child, checked in a fixed priority
 * order. Some branches dismiss through the shared interactor directly and others launch a
 * coroutine on it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import com.uber.rib.core.EmptyPresenter
import app.webview.WebViewRouter
import kotlinx.coroutines.launch
import c70.OrderFlowRouter

internal class OrderFlowInteractor(interactorMP: `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor) : BaseInteractor2<`in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor, EmptyPresenter, OrderFlowRouter>(interactorMP) {

	val interactor = interactorMP 

    private fun handleBackTapCancellation(): Boolean {
        interactor.dismissCancellationFlow()
        return true
    }

    /**
     * The trip-details back click runs inside a launched coroutine, so the press is reported as
     * consumed before that work finishes.
     */
    private fun handleBackTapTripDetails(): Boolean {
        interactor.launch {
            interactor.backClickOnTripDetails()
        }
        return true
    }

    /**
     * The web view gets the first chance to handle the press; if it declines, it is detached in a
     * coroutine and the press is still consumed.
     */
    private fun handleBackTapWebView(webViewRouter: WebViewRouter): Boolean {
        return if (webViewRouter.handleBackPress()) {
            true
        } else {
            sharedInteractor.launch {
                router.detachWebView()
            }
            true
        }
    }

    private fun handleBackTapRenteRia(): Boolean {
        interactor.dismissRenteRia()
        return true
    }

    override fun handleBackPress(): Boolean {
        return when {
            // The order matters: cancellation, web view, trip details and RenteRia consume the
            // press outright whenever they are attached. The routers between them win only when
            // their own handleBackPress returns true; otherwise the check falls through to the
            // next one.
            router.cancellationContainerRouterV2 != null -> handleBackTapCancellation()
            router.webViewRouter != null -> handleBackTapWebView(router.webViewRouter!!)
            router.evbeNiaRouter?.handleBackPress() == true -> true
            router.customerSupportRouter?.handleBackPress() == true -> true
            router.paymentSummaryRouter?.handleBackPress() == true -> true
            router.paymentCollectionRouter?.handleBackPress() == true -> true
            router.zallaTraRouter?.handleBackPress() == true -> true
            router.calnoRioRouterV2?.handleBackPress() == true -> true
            router.tripDetailsRouter != null -> handleBackTapTripDetails()
            router.renlaTecRouter?.handleBackPress() == true -> true
            router.renteRiaRouter != null -> handleBackTapRenteRia()
            else -> true // the back press is consumed even when no child handles it
        }

    }

}
