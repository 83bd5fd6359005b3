package app.root.priverix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import schedule.card.PriveRixState
import scheduleorder6.PriveRixCompose
import scheduleorder6.UiEvent

object PriveRixComposables {
    /**
     * Stored once in an object, so every build hands the view this same lambda instance.
     */
    val composableLambda: @Composable (PriveRixState, UiEventsHandler<UiEvent>, Modifier) -> Unit =
        { vm: PriveRixState,
          uiEventHandler: UiEventsHandler<UiEvent>,
          modifier: Modifier ->
            PriveRixCompose(
                viewModel = vm,
                uiEventHandler = uiEventHandler,
                modifier = modifier
            )
        }
}
