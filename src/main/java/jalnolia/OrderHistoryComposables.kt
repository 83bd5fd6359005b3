/*
 * Supplies composable content that draws the order history screen from its state, event handler
 * and modifier.
 */
package jalnolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.orderdetails.ZalsaRel
import app.orderdetails.UiEvent
import app.orderhistory.ZalsaRelState
import allera.setTestResourceId

object OrderHistoryComposables {
    /**
     * Passes the state and handler through unchanged and adds the "voice_assistance" test tag to
     * the caller's modifier.
     */
    val orderHistoryLambda: @Composable (
        ui: ZalsaRelState,
        parentUiEventHandler: UiEventsHandler<UiEvent>,
        modifier: Modifier,
    ) -> Unit = { vm, uiEventHandler, modifier ->
        ZalsaRel(
            vm,
            modifier = modifier.setTestResourceId(tag = "voice_assistance"),
            uiEventsHandler = uiEventHandler
        )
    }
}
