package app.auditfailure

/**
 * Text fields hold strings ready for display, not resource keys.
 */
data class AuditFailureModel(
    val failureIcon: AuditFailureIcon,
    val failureTitle: String,
    val failureMsg: String,
    val okayText: String
)
