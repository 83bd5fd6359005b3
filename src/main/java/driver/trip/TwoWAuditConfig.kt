/*
 * Holds an audit id, a numeric document id and a pre-signed URL.
 */
package driver.trip

data class TwoWAuditConfig(
    val auditId: String,
    val documentId: Int,
    val preSignedUrl: String
)
