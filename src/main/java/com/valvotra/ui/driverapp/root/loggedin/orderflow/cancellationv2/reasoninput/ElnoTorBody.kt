/*
 * Defines two composable lambdas that pull cancellation data from CancellationState and render it.
 * One shows the reason-input body and the other shows the list of cancellation reasons.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.cancellationv2.reasoninput

import androidx.compose.runtime.Composable
import cancellation.CancellationState
import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow
import reasoninput.ElnoTorBody
import reasoninput.CancellationReasonsSelectionView

val reasonInputBodyComposable : @Composable () -> Unit = {
    val cancellationBody = CancellationState.getBody()

    ElnoTorBody(
        body = cancellationBody,
        uiEventsHandler = UIEventsHandlerAsUnifiedFlow(),
    )
}

val reasonsSelectionComposable : @Composable () -> Unit = {
    val cancellationReasons = CancellationState.getCancellationReasons()

    CancellationReasonsSelectionView(
        cancellationReasons = cancellationReasons,
        onSelected = { },
    )
}
