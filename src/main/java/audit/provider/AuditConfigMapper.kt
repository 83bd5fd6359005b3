/*
 * Writes a TwoWAuditConfig into WorkManager Data and reads it back under three fixed keys, which
 * must stay identical in both functions.
 */
package audit.provider

import androidx.work.Data
import app.workmanager.getInt
import driver.trip.TwoWAuditConfig

object AuditConfigMapper {
  fun Data.getTwoWAuditConfig(): TwoWAuditConfig {
    // No defaults are used: a missing audit id or document id throws NullPointerException, and a
    // missing URL throws IllegalStateException.
    val auditId = getString("input_data_audit_id")!!
    val documentId = getInt("input_data_document_id")!!
    return TwoWAuditConfig(
      auditId = auditId,
      documentId = documentId,
      preSignedUrl = getString("input_data_signed_url") ?: error("PreSignedUrl is null")
    )
  }

  fun Data.Builder.putTwoWAuditConfig(twoWAuditConfig: TwoWAuditConfig): Data.Builder {
    return putString("input_data_audit_id", twoWAuditConfig.auditId)
      .putInt("input_data_document_id", twoWAuditConfig.documentId)
      .putString("input_data_signed_url", twoWAuditConfig.preSignedUrl)
  }
}
