package app.garvolor.incentives

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import garvolor.GalnoRioVM as GalnoRioState
import garvolor.incentives.GalnoRioScreen
import garvolor.incentives.IncentivesUiEvent

/**
 * The lambda lives in an object, so every build passes the same instance to the view instead of
 * creating a new one.
 */
internal object ComposableSingletons {
  val `incentivesLambda`: @Composable() (GalnoRioState, UiEventsHandler<IncentivesUiEvent>, Modifier) -> Unit
      = {  vm, uiEventsHandler, modifier ->
    GalnoRioScreen(vm = vm, uiEventHandler = uiEventsHandler, modifier = modifier)
  }
}
