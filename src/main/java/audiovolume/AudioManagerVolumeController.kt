/*
 * Maps each AudioStreamType to an Android AudioManager stream constant, then reads or changes that
 * stream's volume. setStreamVolume dispatches on VolumeLevel: Mute goes through
 * adjustStreamVolume, while MaxVolume reads the stream's maximum and then takes the same path as
 * an explicit Level. Writes run inside runCatching, so any exception is logged through the
 * companion's logger and returned as AlterVolumeResult.Failure. Reads are not wrapped, and their
 * exceptions reach the caller.
 */
package audiovolume

import android.content.Context
import android.media.AudioManager
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import logger.android.LoggerProvider

class AudioManagerVolumeController(
  mainApplication: MainApplication
) : AudioStreamController {

  /**
   * Fetched once at construction and shared by every read and write below.
   */
  private val audioManager = mainApplication.getSystemService(Context.AUDIO_SERVICE) as AudioManager

  override fun getMode(): VolumeMode {
    // Call and communication modes both become InCallMode; any other raw mode, such as ringtone
    // mode, is kept unchanged in Invalid.
    return when (audioManager.getMode()) {
      AudioManager.MODE_NORMAL -> VolumeMode.NormalMode
      AudioManager.MODE_IN_CALL -> VolumeMode.InCallMode
      AudioManager.MODE_IN_COMMUNICATION -> VolumeMode.InCallMode
      else -> VolumeMode.Invalid(audioManager.getMode())
    }
  }

  /**
   * The when is exhaustive over the sealed type with no else, so a new AudioStreamType will not
   * compile until it gets a branch here.
   */
  override fun getStreamType(stream: AudioStreamType): Int {
    return when (stream) {
      AudioStreamType.MusicStream -> AudioManager.STREAM_MUSIC
      AudioStreamType.RingStream -> AudioManager.STREAM_RING
      AudioStreamType.AlarmStream -> AudioManager.STREAM_ALARM
    }
  }

  /**
   * A Level's value is passed on without clamping, so out-of-range values are left to
   * AudioManager.
   */
  override fun setStreamVolume(stream: AudioStreamType, volume: VolumeLevel): AlterVolumeResult {
    return when (volume) {
      VolumeLevel.Mute -> muteStream(stream)
      VolumeLevel.MaxVolume -> setMaxVolume(stream)
      is VolumeLevel.Level -> setVolumeLevel(stream, volume.value)
    }
  }

  override fun getStreamVolume(stream: AudioStreamType): VolumeLevel.Level {
    val streamType = getStreamType(stream)
    val currentValue = audioManager.getStreamVolume(streamType)
    return VolumeLevel.Level(currentValue)
  }

  override fun getStreamMaxVolume(stream: AudioStreamType): VolumeLevel.Level {
    return queryMaxVolume(stream)
  }

  /**
   * Shared by getStreamMaxVolume and setMaxVolume, so both use the same per-stream upper bound.
   */
  private fun queryMaxVolume(stream: AudioStreamType): VolumeLevel.Level {
    val streamType = getStreamType(stream)
    val currentValue = audioManager.getStreamMaxVolume(streamType)
    return VolumeLevel.Level(currentValue)
  }

  /**
   * runCatching catches every Throwable from setStreamVolume, so a failed write never throws to
   * the caller.
   */
  private fun setVolumeLevel(stream: AudioStreamType, volumeLevel: Int): AlterVolumeResult {
    return runCatching {
      val streamType = getStreamType(stream)
      audioManager.setStreamVolume(streamType, volumeLevel, VOLUME_FLAGS)
    }.fold(onSuccess = {
      AlterVolumeResult.Success
    }, onFailure = {
      logger.error(throwable = it) { volumeFailureMessage(volumeLevel, stream) }
      AlterVolumeResult.Failure(it)
    })
  }

  private fun volumeFailureMessage(volumeLevel: Int, stream: AudioStreamType) =
    "setStreamVolumeActual: Failed to set volume level as $volumeLevel for stream = $stream"

  /**
   * For example, if the stream's maximum is 15, this calls setVolumeLevel(stream, 15), and any
   * failure is logged with level 15.
   */
  private fun setMaxVolume(stream: AudioStreamType): AlterVolumeResult {
    return setVolumeLevel(stream, queryMaxVolume(stream).value)
  }

  /**
   * Flags are 0 here, so unlike setVolumeLevel, VOLUME_FLAGS is not applied when muting.
   */
  private fun muteStream(stream: AudioStreamType): AlterVolumeResult {
    return runCatching {
      // -100 is AudioManager.ADJUST_MUTE, which mutes the stream.
      audioManager.adjustStreamVolume(getStreamType(stream), -100, 0)
    }.fold(onSuccess = {
      AlterVolumeResult.Success
    }, onFailure = {
      logger.error(throwable = it) { muteFailureMessage(stream) }
      AlterVolumeResult.Failure(it)
    })
  }

  private fun muteFailureMessage(stream: AudioStreamType) = "mute: Failed to mute volume for stream $stream"

  /**
   * Implementing LoggerProvider supplies the logger used by both failure paths.
   */
  companion object : LoggerProvider {

    // The bit flag 8 is AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
    private const val VOLUME_FLAGS = 8
  }
}
