package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails.compose

@Suppress("unused")
/**
 * Click action of the disabled footer; does nothing.
 */
public object SubmitDisabledFooterNoopAction {
    /**
     * Returns Unit; kept as a named reference for the footer.
     */
    public operator fun invoke(): Unit = Unit
}
