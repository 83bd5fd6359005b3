/*
 * Holds two composable lambdas that render BankDetailsComposeView, each building its content VM
 * through BankDetailsContentVMFactory and a new UIEventsHandlerAsUnifiedFlow every time it runs.
 */
package com.valvotra.ui.onboardingv2.bankdetails

import androidx.compose.runtime.Composable
import app.bankdetails3.BankDetailsComposeView
import bankdetailsui.BankDetailsContentVMFactory
import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow

object ComposableSingletonsBankDetailsComposeViewKt {

    val bankDetailsWithFlagSet: @Composable () -> Unit = {
        BankDetailsComposeView(BankDetailsContentVMFactory.createContentVM(true), UIEventsHandlerAsUnifiedFlow())
    }

    /**
     * Differs from bankDetailsWithFlagSet only in passing false to the factory, so the view
     * receives a different content VM.
     */
    val bankDetailsWithFlagCleared: @Composable () -> Unit = {
        BankDetailsComposeView(BankDetailsContentVMFactory.createContentVM(false), UIEventsHandlerAsUnifiedFlow())
    }
}
