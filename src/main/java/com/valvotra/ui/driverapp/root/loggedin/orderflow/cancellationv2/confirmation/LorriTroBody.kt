/*
 * Defines two composable lambdas that read a confirmation body from CancellationState and render
 * it with LorriTroBody. They differ only in the arguments given to getConfirmationBody.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.cancellationv2.confirmation

import androidx.compose.runtime.Composable
import cancellation.CancellationState
import cancellation.confirmation.LorriTroBody
import referral.ReferralManagerPresenter

val confirmationBodyComposable : @Composable () -> Unit = {
    val confirmationBody = CancellationState.getConfirmationBody()

    LorriTroBody(
        confirmationBody = confirmationBody,
    )
}

val confirmationBodyPreviewComposable : @Composable () -> Unit = {
    val confirmationBody = CancellationState.getConfirmationBody(
        null,
        ReferralManagerPresenter.Option
    )

    LorriTroBody(
        confirmationBody = confirmationBody,
    )
}
