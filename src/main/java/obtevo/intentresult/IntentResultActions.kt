/*
 * Lists the events a result view emits as flows, on top of Renderer of ObteVoIntentResultVM.
 * Support and recording taps carry nothing, while recent-order, order-history and web-view events
 * each carry the chosen Intent.
 */
package obtevo.intentresult

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse.Data.Intent

interface IntentResultActions : Renderer<ObteVoIntentResultVM> {
    fun goToSupportClick(): Flow<Unit>
    fun goToRecording(): Flow<Unit>
    fun goToRecentOrder(): Flow<Intent>
    fun goToOrderHistory(): Flow<Intent>
    fun openWebView(): Flow<Intent>
}
