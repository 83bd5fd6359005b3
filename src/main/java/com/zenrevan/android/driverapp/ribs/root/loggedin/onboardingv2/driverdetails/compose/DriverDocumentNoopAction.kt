package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails.compose

@Suppress("unused")
/**
 * Click action of the document view; does nothing.
 */
public object DriverDocumentNoopAction {
    /**
     * Returns Unit and ignores the click.
     */
    public operator fun invoke(): Unit = Unit
}
