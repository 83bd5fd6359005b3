/*
 * Holds the composable lambda that ObteVoBuilder.build passes to the view; it adds a
 * "voice_assistance" test tag to the caller's modifier and forwards the view model and event
 * handler to PorterObteVo.
 */
package app.priterio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.welsanex.PorterObteVo
import app.welsanex.UiEvent
import obtevo.ObteVoVM
import allera.setTestResourceId

internal object ObteVoSingletons {
    val obteVoLambda: @Composable (
        vm: ObteVoVM,
        uiEventsHandler: UiEventsHandler<UiEvent>,
        modifier: Modifier
    ) -> Unit = { vm, uiEventsHandler, modifier ->
        PorterObteVo(
            obteVoVM = vm,
            modifier = modifier.setTestResourceId("voice_assistance"),
            uiEventsHandler = uiEventsHandler
        )
    }
}
