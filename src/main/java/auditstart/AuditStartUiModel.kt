/*
 * Holds the three display strings the audit start screen renders.
 */
package auditstart

class AuditStartUiModel(
    val title: String,
    val message: String,
    val timerText: String,
)
