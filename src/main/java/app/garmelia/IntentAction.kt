/*
 * Tags an intent with the user's yes or no answer so one event stream carries both.
 */
package app.garmelia

import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse

sealed class IntentAction {
    data class ActionYes(val intent: PorterIntentResponse.Data.Intent): IntentAction()
    data class ActionNo(val intent: PorterIntentResponse.Data.Intent): IntentAction()
}
