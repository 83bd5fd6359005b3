/*
 * Holds the composable content given to the builder's container: a lambda that passes the view
 * model, event handler and modifier unchanged to PriveRixCompose.
 */
package app.root.priverix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.scheduleorder.card.PriveRixVM
import scheduleorder6.PriveRixCompose
import scheduleorder6.UiEvent

object PriveRixComposables {
    val composableLambda: @Composable (PriveRixVM, UiEventsHandler<UiEvent>, Modifier) -> Unit =
        { vm: PriveRixVM,
          uiEventHandler: UiEventsHandler<UiEvent>,
          modifier: Modifier ->
            PriveRixCompose(
                priveRixVM = vm,
                uiEventsHandler = uiEventHandler,
                modifier = modifier
            )
        }
}
