/*
 * Shows the create-driver footer labelled "Submit" as enabled, with a click action that does
 * nothing.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails.compose

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import driverdetails.CreateDriverFooterComposeView

@Suppress("unused")
/**
 * Composable lambda that renders an enabled "Submit" footer wrapped to its content size.
 */
public object SubmitEnabledFooterLambda {
    /**
     * The two wrapContent modifiers let the footer measure to its content's own width and height.
     */
    @Composable
    public operator fun invoke(): Unit = CreateDriverFooterComposeView(
        "Submit",
        true,
        Modifier.wrapContentWidth().wrapContentHeight(),
        SubmitEnabledFooterNoopAction::invoke
    )
}
