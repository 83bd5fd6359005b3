/*
 * Requested or reported volume: mute, the stream's maximum, or a raw index.
 */
package audiovolume

sealed class VolumeLevel {
  object MaxVolume : VolumeLevel()
  object Mute : VolumeLevel()
  data class Level(val value: Int) : VolumeLevel()
}
