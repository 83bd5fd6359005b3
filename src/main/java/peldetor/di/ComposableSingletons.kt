/*
 * Holds one composable lambda that TellaToBuilder passes to its view. It renders
 * TellaToComposeView from the view model and the modifier.
 */
package peldetor.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import sollatia.TellaToComposeView
import tellato.TellaToVM

internal object ComposableSingletons {
  val lambda: @Composable (
      vm: TellaToVM,
      upstreamEventsHandler: UiEventsHandler<Any>,
      modifier: Modifier,
  ) -> Unit = { vm, upstreamEventsHandler, modifier ->
    TellaToComposeView(vm, modifier)
  }
}
