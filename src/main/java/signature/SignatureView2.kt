/*
 * A Renderer of SignatureVM that also exposes submit, retake and signature-presence streams, a
 * suspending save by file name, and reset.
 */
package signature

import download.FileRef
import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface SignatureView2: Renderer<SignatureVM> {
  fun didTapSubmit(): Flow<Unit>
  fun didTapRetake(): Flow<Unit>
  fun signaturePresentStream(): Flow<Boolean>
  suspend fun saveSignature(fileName: String): Pair<String, FileRef>
  fun reset()
}
