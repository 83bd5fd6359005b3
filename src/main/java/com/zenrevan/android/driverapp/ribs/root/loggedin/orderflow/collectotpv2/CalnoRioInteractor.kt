/*
 * Routes back presses for the second collect-otp rib to whichever child is open, and hands the
 * resulting work to the shared interactorMP's coroutines.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.collectotpv2

import collectotpv2presenter.CalnoRioPresenter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import app.webview.WebViewRouter
import app.calnorio.CalnoRioRouter
import kotlinx.coroutines.launch
import collectotpv2shared.CalnoRioInteractorMP

/**
 * manages the collect otp flow.
 */
class CalnoRioInteractor(val interactorMP: CalnoRioInteractorMP) :
    BaseInteractor2<CalnoRioInteractorMP, CalnoRioPresenter, CalnoRioRouter>(interactorMP) {

    /**
     * Starts backClickOnTripDetails in the interactorMP's coroutine scope and reports the press as
     * consumed before that work runs.
     */
    fun handleBackTapTripDetails() : Boolean{
        interactorMP.launch{
            interactorMP.backClickOnTripDetails()
        }

        return true
    }

    /**
     * The web view gets the first chance to handle the press; only if it declines is the web view
     * detached, asynchronously. The method returns true either way.
     */
    fun handleBackTapWebView(webViewRouter: WebViewRouter) : Boolean{
        if (!webViewRouter.handleBackPress()) {
            interactorMP.launch {
                router.detachWebView()
            }
        }

        return true
    }

    /** Override to decide what to do when back press */
    override fun handleBackPress(): Boolean {
        val customerSupportRouter = router.customerSupportRouter
        val webViewRouter = router.webViewRouter
        val tripDetailsRouter = router.tripDetailsRouter

        // Checked in order: customer support, but only when it consumes the press; then the web
        // view; then trip details; otherwise the base class decides.
        return   if (customerSupportRouter != null && customerSupportRouter.handleBackPress()) true
        else if(webViewRouter!=null) handleBackTapWebView(webViewRouter)
        else if(tripDetailsRouter != null) handleBackTapTripDetails()
        else super.handleBackPress()
    }
}
