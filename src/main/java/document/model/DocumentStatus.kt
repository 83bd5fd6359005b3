/*
 * The states a document can be in: pending, captured, uploaded, rejected or verified.
 */
package document.model

enum class DocumentStatus {
  PENDING,
  CAPTURED,
  UPLOADED,
  REJECTED,
  VERIFIED
}
