/*
 * Closed set of actions: three carry the selected intent, while Dismiss and Cancel hold no data.
 */
package intentresult

import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse

/**
 * Because the class is sealed, a when over IntentAction can be exhaustive without an else branch.
 */
sealed class IntentAction {
    data class GoToOrderHistory(val intent: PorterIntentResponse.Data.Intent) : IntentAction()
    data class GoToRecentOrder(val intent: PorterIntentResponse.Data.Intent) : IntentAction()
    object Dismiss : IntentAction()
    object Cancel : IntentAction()
    data class OpenWebView(val intent: PorterIntentResponse.Data.Intent) : IntentAction()
}
