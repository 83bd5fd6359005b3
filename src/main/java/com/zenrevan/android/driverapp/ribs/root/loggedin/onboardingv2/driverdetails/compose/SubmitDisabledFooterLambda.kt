/*
 * Shows the create-driver footer labelled "Submit" in its disabled state, with a plain Modifier
 * and a click action that does nothing.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import driverdetails.CreateDriverFooterComposeView

@Suppress("unused")
/**
 * Composable lambda that renders a disabled "Submit" footer.
 */
public object SubmitDisabledFooterLambda {
    /**
     * Passing false here, where the enabled variant passes true, is what makes this footer
     * disabled.
     */
    @Composable
    public operator fun invoke(): Unit = CreateDriverFooterComposeView(
        "Submit",
        false,
        Modifier,
        SubmitDisabledFooterNoopAction::invoke
    )
}
