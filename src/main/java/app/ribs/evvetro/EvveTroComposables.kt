/*
 * Holds the composable lambda that the builder hands to the view, forwarding the state, event
 * handler and modifier to EvveTroScreen by name.
 */
package app.ribs.evvetro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import garvolor.evvetro.EvveTroEvent
import garvolor.evvetro.EvveTroScreen
import My.EarningsHomeState
import app.base.UiEventsHandler

object EvveTroComposables {
    val composableLambda: @Composable (EarningsHomeState, UiEventsHandler<EvveTroEvent>, Modifier) -> Unit =
        { vm, uiEventsHandler, modifier ->
            EvveTroScreen(
                vm = vm,
                uiEventHandler = uiEventsHandler,
                modifier = modifier,
            )
        }
}
