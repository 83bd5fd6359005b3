/*
 * Defines analytics event identifiers for documents. Each subtype sets its own event name and
 * inherits onboarding as its product flow.
 */
package app.userdocuments

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class DocumentEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.ONBOARDING
) : EventIdentifiers {
    data object DocumentClickEventIdentifier : DocumentEvent(eventName = "document_list_item")
}
