/*
 * Callback with one suspending retryRecording method, handed to ObteVoPopupInteractor.
 */
package dorrinia

interface ObteVoPopupListener {
  suspend fun retryRecording()
}
