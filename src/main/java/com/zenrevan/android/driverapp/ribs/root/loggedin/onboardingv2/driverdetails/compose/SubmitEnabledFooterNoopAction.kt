package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails.compose

@Suppress("unused")
/**
 * Click action of the enabled footer; does nothing.
 */
public object SubmitEnabledFooterNoopAction {
    /**
     * Returns Unit and ignores every click, so taps change nothing.
     */
    public operator fun invoke(): Unit = Unit
}
