/*
 * Declares two audit upload event identifiers as singleton objects; each sets only its event name
 * and inherits the parent's defaults, including the audit screen as flow.
 */
package audit3

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

sealed class AuditEvent(
  override val eventName: String,
  private val isDebug: Boolean = true,
  private val isEnabled: Boolean = true,
  override val productFlow: Event2 = Screen.AUDIT,
) : EventIdentifiers {
  object UploadFailedEvent : AuditEvent(eventName = "two_w_audit_upload_failed")

  object UploadSuccessEvent : AuditEvent(eventName = "two_w_audit_upload_success")
}
