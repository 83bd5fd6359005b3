/*
 * Outcome of a volume change: success, or failure carrying the thrown error.
 */
package audiovolume

sealed class AlterVolumeResult {
  internal object Success : AlterVolumeResult()
  internal data class Failure(val error: Throwable) : AlterVolumeResult()
}
