/*
 * Upload states: idle, in progress with a progress value, completed, or failed.
 */
package deliverynote.upload

sealed class ZallaTraStatus {
    object Idle : ZallaTraStatus()
    data class InProgress(val progress: Int) : ZallaTraStatus()
    object Completed : ZallaTraStatus()
    object Failed : ZallaTraStatus()
}
