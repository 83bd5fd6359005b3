/*
 * Names the icon for the audit success screen, which has one value.
 */
package merchandise.audit.success

enum class AuditSuccessIcon {
    SuccessIcon
}
