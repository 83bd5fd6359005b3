package app.obtevo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import allera.setTestResourceId
import intentresult.IntentAction
import intentresult.IntentResultContainer
import obtevo.intentresult.ObteVoIntentResultVM

object ObteVoComposables {

  /**
   * UI actions are forwarded directly to uiEventsHandler. The "voice_assistance" test resource id
   * lets UI tests find this container.
   */
  val obteVoLambda: @Composable (
    ObteVoIntentResultVM,
    UiEventsHandler<IntentAction>,
    Modifier
  ) -> Unit =
    { vm, uiEventsHandler, modifier ->
      IntentResultContainer(
        viewState = vm,
        modifier = modifier.setTestResourceId(tag = "voice_assistance"),
        onAction = uiEventsHandler
      )
    }
}
