package audiovolume

/**
 * This class represents the modes/streams of
 * audio devices, that can be controlled by the user.
 */
sealed class AudioStreamType {
  /**
   * Each stream maps to one AudioManager stream constant in getStreamType.
   */
  object MusicStream : AudioStreamType()
  object RingStream : AudioStreamType()
  object AlarmStream : AudioStreamType()
}
