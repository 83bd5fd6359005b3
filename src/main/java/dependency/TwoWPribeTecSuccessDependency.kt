/*
 * Read-only pairing of flow-name params with an AuditSuccessListener.
 */
package dependency

data class TwoWPribeTecSuccessDependency(
    val params: FlowNameParams,
    val listener: AuditSuccessListener
)
