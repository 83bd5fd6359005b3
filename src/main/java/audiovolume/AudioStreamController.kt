package audiovolume

/**
 * Per-stream volume control expressed in AudioStreamType and VolumeLevel rather than raw platform
 * integers.
 */
interface AudioStreamController {

  /**
   * [setStreamVolume] allows the setting of volume to a desired, [VolumeLevel],
   * for the given stream, [AudioStreamType].
   *
   * Note that the [stream] should be set in the appropriate mode ([getMode])
   *
   * @return [AlterVolumeResult] - denoting whether the Volume change was a Success or Failure
   */
  fun setStreamVolume(stream: AudioStreamType, volume: VolumeLevel): AlterVolumeResult

  /**
   * @return [VolumeLevel] - Specific integer denoting the current volume level of the given stream
   */
  fun getStreamVolume(stream: AudioStreamType): VolumeLevel.Level

  /**
   * @return [VolumeLevel.Level] - Specific integer representing the upper bound in volume, for the provided stream
   */
  fun getStreamMaxVolume(stream: AudioStreamType): VolumeLevel.Level

  /**
   * For some stream types such as [AudioStreamType.RingStream] (ringtone), [AudioStreamType.MusicStream] (general music) etc
   * the character of the sound it emits is quite different.
   *
   * The streamType represents this function, and can be used while "Setting" or "Getting" the stream volume.
   *
   * @return streamType as integer corresponding to [AudioStreamType]
   */
  fun getStreamType(stream: AudioStreamType): Int

  /**
   * Returns the current audio mode; anything outside normal or in-call is reported as Invalid with
   * its raw value.
   */
  fun getMode(): VolumeMode
}
