/*
 * Holds the icon and the three display strings that the audit success screen renders.
 */
package merchandise.audit.success

data class TwoWPribeTecSuccessVM(
    val icon: AuditSuccessIcon,
    val title: String,
    val message: String,
    val doneText: String
)
