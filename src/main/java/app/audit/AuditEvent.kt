/*
 * Defines the closed set of audit event identifiers. Each object supplies only its event name and
 * takes the debug flag, the enabled flag and the audit product flow from the defaults.
 */
package app.audit

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class AuditEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.AUDIT,
) : EventIdentifiers {

    object ApiCallFailed : AuditEvent(
        eventName = "two_w_audit_api_call_failed",
    )

    object ApiCallSuccess : AuditEvent(
        eventName = "two_w_audit_api_call_success",
    )
}
