/*
 * Audio mode reported by the controller, with unknown raw modes kept in Invalid.
 */
package audiovolume

sealed class VolumeMode {
  object NormalMode : VolumeMode()
  object InCallMode: VolumeMode()
  internal data class Invalid(val mode: Int) : VolumeMode()
}
