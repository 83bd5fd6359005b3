/*
 * Holds one shared composable lambda that renders GarvoTixV2ComposeView from a view model, an
 * event handler and a modifier. The builder passes it to the view as content.
 */
package app.garvotix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.earnings.bridge.GarvoTixEvent
import app.earnings.bridge.GarvoTixV2ComposeView
import garvotix.viewmodel.GarvoTixV2VM

public object GarvoTixSingletons {
  public val composableLambda: @Composable (
    GarvoTixV2VM, UiEventsHandler<GarvoTixEvent>, Modifier
  ) -> Unit = { vm, uiEventsHandler, modifier ->
    GarvoTixV2ComposeView(vm, uiEventsHandler, modifier)
  }
}
