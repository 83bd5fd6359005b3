/*
 * Supplies the card's Compose content; it ignores the event handler, so SynoLioView receives only
 * the view model and the modifier.
 */
package app.synolio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import orderflow.synolio.SynoLioView
import waitingtime.card.SynoLioVM

object SynoLioComposables {
  val synoLioLambda: @Composable (
    SynoLioVM, UiEventsHandler<Any>, Modifier
  ) -> Unit = { vm, _, modifier ->
    SynoLioView(vm, modifier)
  }
}
