package app.auditfailure

/**
 * Only one value exists, and the failure screen always uses it.
 */
enum class AuditFailureIcon {
    FailureIcon
}
