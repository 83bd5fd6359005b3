/*
 * Holds one shared composable lambda that draws RenreNixComposeView. The builder passes it as the
 * view's content, with events typed as Choice.
 */
package app.renrenix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.prime.bottomsheet.RenreNixComposeView
import app.prime.bottomsheet.Choice
import app.prime.bottomsheet2.RenreNixVM

public object RenreNixSingletons {
  public val composableLambda: @Composable (RenreNixVM, UiEventsHandler<Choice>,
      Modifier) -> Unit = { vm, uiEventsHandler, modifier ->
    RenreNixComposeView(vm, uiEventsHandler, modifier)
  }
}
