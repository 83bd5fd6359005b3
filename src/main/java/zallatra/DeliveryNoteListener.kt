/*
 * Suspending callback that receives whether the delivery document was uploaded.
 */
package zallatra

interface DeliveryNoteListener {
  suspend fun closeAndRedirectNextState(isDocumentUploaded: Boolean)
}
