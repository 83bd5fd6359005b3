package intentresult

import app.base.ComposeUiEventsRenderer
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse.Data.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import obtevo.intentresult.IntentResultActions
import obtevo.intentresult.ObteVoIntentResultVM

/**
 * Turns the intent-result screen's actions into the interactor's flows: the retry button
 * (Dismiss) goes back to recording and the help row (Cancel) opens support.
 */
class IntentResultUiEventsBridge :
    ComposeUiEventsRenderer<ObteVoIntentResultVM, IntentAction>(),
    IntentResultActions {

    override fun goToSupportClick(): Flow<Unit> = events.filterIsInstance<IntentAction.Cancel>().map {}

    override fun goToRecording(): Flow<Unit> = events.filterIsInstance<IntentAction.Dismiss>().map {}

    override fun goToRecentOrder(): Flow<Intent> = events.filterIsInstance<IntentAction.GoToRecentOrder>().map { it.intent }

    override fun goToOrderHistory(): Flow<Intent> = events.filterIsInstance<IntentAction.GoToOrderHistory>().map { it.intent }

    override fun openWebView(): Flow<Intent> = events.filterIsInstance<IntentAction.OpenWebView>().map { it.intent }
}
