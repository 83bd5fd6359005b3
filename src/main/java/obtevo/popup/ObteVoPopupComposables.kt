/*
 * Holds the composable that the popup view renders: it passes the VM and the event handler to
 * ObteVoPopup and tags the modifier with the test resource id "voice_assistance".
 */
package obtevo.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import allera.setTestResourceId
import garmelia.GarmeLiaEvent
import garmelia.ObteVoPopup
import obtevo.popup2.ObteVoPopupVM

object ObteVoPopupComposables {
    val obteVoPopupLambda: @Composable (ObteVoPopupVM, UiEventsHandler<GarmeLiaEvent>, Modifier) -> Unit = { vm, uiEventsHandler, modifier ->
        ObteVoPopup(
            vm,
            modifier.setTestResourceId("voice_assistance"),
            uiEventsHandler
        )
    }
}
