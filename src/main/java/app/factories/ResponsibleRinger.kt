/*
 * Plays a priority-dependent ringtone with vibration, and stops it on request, when playback ends,
 * or after a timeout. startRinging stores the requested Priority in currentPriority and launches
 * ring on an IO coroutine. ring builds the media sources off the main thread, then sets up the
 * lazily created ExoPlayer and vibrator on the main thread. currentPriority is the shared state:
 * ring checks it before and after switching threads, so a stop or a newer request made in between
 * turns the pending ring into a no-op. stopRinging clears it first, then stops the timer, vibrator
 * and player on the main thread.
 */
package app.factories

import analytics5.AnalyticsTracker
import app.dispatchers.DispatcherProvider
import android.content.Context
import android.os.Vibrator
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import audiovolume.AudioStreamController
import audiovolume.AudioStreamType
import audiovolume.VolumeLevel
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.usecases.communication.Priority
import reporting.ErrorReporter
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.android.LogMessages
import logger.android.Logger2
import logger.android.logger as newLogger
import obdatec.runOnMainThread
import app.logging3.executeBlocklogged

class ResponsibleRinger(
    private val mainApplication: MainApplication,
    private val analyticsManager: AnalyticsTracker,
    private val audioManager: AudioStreamController,
    private val coroutineScope: CoroutineScope
) {
    private val logger: Logger2 = newLogger(this)
    /**
     * The vibrator and the player are created on first use rather than at construction; the player
     * is first touched inside ring's main-thread block.
     */
    private val vibratorLazy = lazy { lookupVibrator() }
    private val playerLazy = lazy { buildPlayer() }
    private val playerListener = createPlayerListener()
    /**
     * Holds the single pending auto-stop timer; it is replaced by scheduleStop and cleared by
     * stopPlayback.
     */
    private var stopTimer: Timer? = null

    /**
     * Written by startRinging and stopRinging and read from the IO coroutine and the main thread,
     * so it must be volatile; an empty value means not ringing.
     */
    @Volatile
    private var currentPriority = Optional.empty<Priority>()

    private fun buildPlayer(): ExoPlayer {
        val trackSelector = DefaultTrackSelector(mainApplication, AdaptiveTrackSelection.Factory())

        return ExoPlayer.Builder(mainApplication)
            .setTrackSelector(trackSelector)
            .setLoadControl(DefaultLoadControl())
            .build()
    }

    /**
     * Has a side effect: every call raises the alarm stream to maximum volume before the
     * attributes are built.
     */
    private fun buildAudioAttributes(priority: Priority): AudioAttributes {
        val streamType = AudioStreamType.AlarmStream
        audioManager.setStreamVolume(streamType, VolumeLevel.MaxVolume)

        val audioStreamType = audioManager.getStreamType(streamType)
        val builder = AudioAttributes.Builder().setContentType(audioStreamType)
        if (isLoopingPriority(priority)) {
            builder.setUsage(C.USAGE_ALARM)
        }

        return builder.build()
    }

    private fun createPlayerListener(): Player.Listener {
        return object : Player.Listener {
            /**
             * Fires when a non-repeating playlist finishes, for example after all audioLoops
             * copies have played, so the sound and the vibration end together.
             */
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (Player.STATE_ENDED == playbackState) {
                    getVibrator().cancel()
                    stopRinging()
                }
            }
        }
    }

    private fun getPlayer() = playerLazy.value

    private fun getVibrator() = vibratorLazy.value

    /**
     * Opens the raw resource only to resolve its URI and closes it at once; this is I/O, which is
     * why ring calls it on the IO dispatcher. It returns null when no URI resolves, and the caller
     * skips that source.
     */
    private fun createMediaSource2(priority: Priority): MediaSource? {
        val dataSource = RawResourceDataSource(mainApplication)
        dataSource.open(DataSpec(RawResourceDataSource.buildRawResourceUri(priority.audioResourceId)))
        val uri = dataSource.uri
        dataSource.close()

        if (uri == null) {
            return null
        }

        val userAgent = Util.getUserAgent(mainApplication, mainApplication.packageName)

        val dataSourceFactory = DefaultDataSourceFactory(mainApplication, userAgent)
        val mediaItem = MediaItem.fromUri(uri)
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    /**
     * Override priorities play at full player volume. Otherwise the ring stream's level is scaled
     * to 0..1, for example a current volume of 5 with a maximum of 10 gives 0.5.
     */
    private fun computeVolume(priority: Priority): Float {
        if (priority.shouldOverrideSystemSetting()) {
            return 1.0f
        }

        val streamType = AudioStreamType.RingStream
        val currentVolume = audioManager.getStreamVolume(streamType).value.toFloat()
        val maxSystemVolume = audioManager.getStreamMaxVolume(streamType).value.toFloat()

        return 1.0f * currentVolume / maxSystemVolume
    }

    /**
     * These three get alarm usage and skip player-managed audio focus, but only LOOP is given a
     * repeat mode in ring.
     */
    private fun isLoopingPriority(priority: Priority): Boolean {
        return when (priority) {
            Priority.ORDER, Priority.SCHEDULE_ORDER, Priority.LOOP -> true
            else -> false
        }
    }

    private fun isRinging(): Boolean {
        return currentPriority.isPresent
    }

    private suspend fun ring(priority: Priority) {
        // Drops the request if it was stopped or replaced between startRinging and this coroutine
        // starting.
        if (this.currentPriority.orElse(null) != priority) return

        try {
            val mediaSources: MutableList<MediaSource> = ArrayList()

            if (priority == Priority.LOOP) {
                // only play the media source once, since we've set the playback to loop
                val source = createMediaSource2(priority)
                if (source != null) {
                    mediaSources.add(source)
                }
            } else {
                // Non-LOOP priorities queue the same sound audioLoops times to play back to back;
                // for example, 3 gives three sources and then STATE_ENDED.
                for (i in 0 until priority.audioLoops) {
                    val mediaSource: MediaSource? = createMediaSource2(priority)
                    if (mediaSource != null) {
                        mediaSources.add(mediaSource)
                    }
                }
            }

            withContext(Dispatchers.Main) {
                // Checked again after the thread switch, because stopRinging or a newer
                // startRinging may have run while the sources were being built.
                if (currentPriority.orElse(null) != priority) return@withContext
                executeBlocklogged(
                    "ResponsibleRinger.Ring",
                    true,
                    "ResponsibleRinger",
                ) {
                    // The second argument tells ExoPlayer whether to handle audio focus, which is
                    // false for the three looping priorities.
                    getPlayer().setAudioAttributes(buildAudioAttributes(priority), !isLoopingPriority(priority))

                    val volume = computeVolume(priority)
                    getPlayer().volume = volume
                    // Clears whatever the previous ring left queued, so sources never pile up
                    // across calls.
                    getPlayer().clearMediaItems()

                    if (priority == Priority.LOOP) {
                        getPlayer().repeatMode = Player.REPEAT_MODE_ONE
                    } else {
                        getPlayer().repeatMode = Player.REPEAT_MODE_OFF
                    }
                    for (mediaSource in mediaSources) {
                        getPlayer().addMediaSource(mediaSource)
                    }

                    getPlayer().prepare()
                    // Removing before adding keeps exactly one registration of the listener across
                    // repeated rings on the same player.
                    getPlayer().removeListener(playerListener)
                    getPlayer().addListener(playerListener)
                    getPlayer().playWhenReady = true
                    // The pattern waits 0 ms, vibrates for 200 ms, pauses for 500 ms, and repeats
                    // from index 0 until cancel is called.
                    getVibrator().vibrate(longArrayOf(0, 200, 500), 0)

                    analyticsManager.recordRingingStart(priority, volume)

                    // A zero or negative duration means no auto-stop, so only playback ending or
                    // an explicit stopRinging ends the ring.
                    if (priority.duration > 0) {
                        scheduleStop(priority.duration)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorReporter.onError(e)
            logger.error(
                e,
                HashMap(),
                LogMessages.get("Failed to make the phone ring"),
                "ResponsibleRinger",
            )
            // Any failure clears the state and halts the player and vibrator, so a ring does not
            // stay half-started.
            withContext(Dispatchers.Main) {
                stopRinging()
            }
        }
    }

    private fun scheduleStop(durationInMilliSeconds: Long) {
        logger.info(
            tag = "ResponsibleRinger",
            message = { describeStopTimer(durationInMilliSeconds) }
        )
        // Cancelling the previous timer stops an older deadline from cutting short the new ring.
        stopTimer?.cancel()
        val timer = Timer()
        stopTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The TimerTask runs on the Timer's own thread, so the stop is posted to the main
                // thread.
                runOnMainThread { this@ResponsibleRinger.stopRinging() }
            }
        }, durationInMilliSeconds)
    }

    private fun describeStopTimer(durationInMilliSeconds: Long): String {
        return "Ringer stop timer started for duration $durationInMilliSeconds"
    }

    private fun stopPlayback() {
        stopTimer?.cancel()
        stopTimer = null
        getVibrator().cancel()
        // Player and vibrator calls belong on the main thread; stopRinging posts this method there
        // through runOnMainThread.
        getPlayer().stop()
    }

    private fun lookupVibrator(): Vibrator {
        return mainApplication.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    fun startRinging(priority: Priority) {
        // don't ring when dont disturb is the priority
        if (Priority.DONT_DISTURB == priority) {
            return
        }

        // already ringing, ignore the request if its priority is lower than the current one
        if (isRinging()) {
            // When isHigherThan returns false, the current ring is stopped and replaced by the new
            // request.
            if (this.currentPriority.get().isHigherThan(priority)) {
                logger.info(
                    null,
                    HashMap(),
                    LogMessages.get("Ignoring this request to ring, priority is lower than current request"),
                    "ResponsibleRinger"
                )
                return
            }
            // otherwise stop the current ringing before proceeding
            stopRinging()
        }

        // The priority is set before the coroutine starts, so ring's first check sees this request
        // as current.
        this.currentPriority = Optional.of(priority)
        coroutineScope.launch(DispatcherProvider.ioDispatcher) {
            ring(priority)
        }
    }

    fun stopRinging() {
        val values = HashMap<String, String>()
        logger.info(
            null,
            values,
            LogMessages.get("stopRinging() called"),
            "ResponsibleRinger"
        )

        if (!isRinging()) {
            logger.warn(
                null,
                HashMap(),
                LogMessages.get("Ignoring as the phone is not ringing"),
                "ResponsibleRinger"
            )
            return
        }

        logger.info(
            null,
            HashMap(),
            LogMessages.get("Stopping phone ring"),
            "ResponsibleRinger"
        )
        // The state is cleared before stopPlayback is posted, so an in-flight ring that runs its
        // checks afterwards bails out instead of restarting playback.
        this.currentPriority = Optional.empty()
        runOnMainThread { this.stopPlayback() }

        analyticsManager.recordRingingStop()
    }

    companion object
}
