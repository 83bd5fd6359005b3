/*
 * Plays a looping audio clip on one shared ExoPlayer and exposes each playback as a Completable.
 * The clip comes either from a web URL or from a raw resource whose name is prefixed by the
 * language. play chains three steps that run at subscription: failing any earlier emitter still
 * pending, raising the alarm stream to maximum volume, then createPlayback, which records a fresh
 * UUID and launches the media-source build on the IO dispatcher. The UUID and emitter are shared
 * state guarded by this instance's monitor, and a playback only starts, fails or stops while its
 * UUID is still current. Errors in the chain end as plain completion.
 */
package app.assistant

import android.util.Patterns
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.LoopingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import reporting.ErrorReporter
import app.common.RecordingExceptionHandler
import analytics5.ResourceProvider
import app.dispatchers.DispatcherProvider
import app.localization.Language
import audiovolume.AlterVolumeResult
import audiovolume.AudioStreamController
import audiovolume.AudioStreamType
import audiovolume.VolumeLevel
import chat.screen.QuariTraRepository
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import logger.android.LoggerFactory2
import java.io.IOException
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioAssistant(
    private val application: MainApplication,
    private val audioManager: AudioStreamController,
    private val resourceProvider: ResourceProvider,
    private val quariTraRepository: QuariTraRepository,
) {

    private val logger = LoggerFactory2.logger(this)
    /**
     * Emitter of the latest subscribed playback; cancelStaleEmitter fails it, and stopAndClear
     * completes and clears it.
     */
    private var currentEmitter: Optional<CompletableEmitter> = Optional.empty()
    /**
     * Id of the playback allowed to start or stop the player; each playInLanguage replaces it and
     * stopAndClear clears it.
     */
    private var currentPlayUUID: Optional<String> = Optional.empty()
    private val logTag = "AudioAssistant"

    /**
     * Built once and shared by every playback; passing true to setAudioAttributes lets ExoPlayer
     * manage audio focus.
     */
    private val player = ExoPlayer.Builder(application)
        .setTrackSelector(DefaultTrackSelector(application, AdaptiveTrackSelection.Factory()))
        .setAudioAttributes(audioAttributes(), true)
        .setLoadControl(DefaultLoadControl())
        .build()

    private fun audioAttributes(): AudioAttributes {
        val audioStream = audioManager.getStreamType(AudioStreamType.AlarmStream)
        return AudioAttributes.Builder()
            .setContentType(audioStream)
            .build()
    }

    /**
     * Sets the alarm stream to maximum and maps the result onto the emitter: Success completes,
     * Failure is reported and surfaced as a localized generic error, and any other result becomes
     * an error naming it. An error here stops play's chain before createPlayback runs.
     */
    private fun createAlterVolumeCompletable(): Completable {
        return Completable.create { emitter ->
            when (val alterVolumeResult =
                audioManager.setStreamVolume(AudioStreamType.AlarmStream, VolumeLevel.MaxVolume)) {
                is AlterVolumeResult.Success -> emitter.onComplete()
                is AlterVolumeResult.Failure -> {
                    ErrorReporter.onError(error = alterVolumeResult.error)
                    logger.error(
                        alterVolumeResult.error,
                        tag = logTag,
                        message = { "alterVolume: Failed to alter volume" }
                    )
                    emitter.onError(RuntimeException(resourceProvider.getString(R.string.common__something_went_wrong)))
                }
                else -> {
                    val error = RuntimeException("Unknown alterVolumeResult = $alterVolumeResult")
                    ErrorReporter.onError(error = error)
                    logger.error(
                        error,
                        tag = logTag,
                        message = { "alterVolume: Unknown alterVolumeResult = " },
                    )
                    emitter.onError(error)
                }
            }
        }
    }

    /**
     * Deferred so the volume change runs at each subscription rather than when play builds the
     * chain.
     */
    private fun deferAlterVolume(): Completable {
        return Completable.defer { createAlterVolumeCompletable() }
    }

    private suspend fun createRawMediaSource(
        resId: Int,
        audioLoopCount: Int,
    ): MediaSource? = withContext(DispatcherProvider.ioDispatcher) {
        // The data source is opened only to resolve the resource's URI, and it is closed in
        // finally so it is released even when open throws.
        val rawResourceDataSource = RawResourceDataSource(application)
        val rawUri = try {
            rawResourceDataSource.open(DataSpec(RawResourceDataSource.buildRawResourceUri(resId)))
            rawResourceDataSource.uri
        } finally {
            rawResourceDataSource.close()
        }
        val userAgent = Util.getUserAgent(application, application.packageName)
        val dataSourceFactory = DefaultDataSourceFactory(application, userAgent, null)
        // A null URI yields a null source, which playTrainingResource then skips when preparing
        // the player.
        rawUri?.let { uri ->
            val mediaItem = MediaItem.fromUri(uri)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)
            // Wraps the source so it repeats audioLoopCount times; LoopingMediaSource requires a
            // positive count.
            LoopingMediaSource(mediaSource, audioLoopCount)
        }
    }

    private suspend fun createWebMediaSource(
        resId: String,
        audioLoopCount: Int,
    ): MediaSource = withContext(DispatcherProvider.ioDispatcher) {
        val userAgent = Util.getUserAgent(application, application.packageName)
        val dataSourceFactory = DefaultDataSourceFactory(application, userAgent, null)
        val mediaItem = MediaItem.fromUri(resId)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        LoopingMediaSource(mediaSource, audioLoopCount)
    }

    private fun getRawResourceId(resource: String, language: String): Int {
        // for locale specific audio-resources
        val localizedResourceName = "${language}_$resource"
        // Looks the name up in the raw folder, so resource alarm with language en looks for
        // en_alarm; getIdentifier returns 0 when no such resource exists.
        return application.resources.getIdentifier(
            localizedResourceName,
            "raw",
            application.packageName
        )
    }

    private suspend fun playTrainingResource(
        resource: String,
        audioLoopCount: Int,
        playUUID: String,
        language: String
    ) {
        try {
            // Strings matching Android's web URL pattern are streamed, and anything else is
            // treated as a raw resource name.
            val mediaSource: MediaSource? = if (Patterns.WEB_URL.matcher(resource).matches()) {
                createWebMediaSource(resource, audioLoopCount)
            } else {
                val rawResourceId = getRawResourceId(resource, language)
                createRawMediaSource(rawResourceId, audioLoopCount)
            }
            // Uses the same monitor as the @Synchronized methods, so stopIfCurrent cannot run
            // between the id check and prepare.
            synchronized(this) {
                // Recorded before launch; a cleared or replaced id means this playback was stopped.
                if (!currentPlayUUID.filter { uuid -> uuid == playUUID }.isPresent) return
                if (mediaSource != null) player.prepare(mediaSource)
                player.playWhenReady = true
            }
        } catch (e: IOException) {
            logger.error(
                e,
                tag = logTag,
                message = { "play: failed to get mediaSource" }
            )
            // Fails the emitter only if this playback is still current; the error then reaches
            // play's onErrorComplete.
            currentPlayUUID
                .filter { uuid -> uuid == playUUID }
                .executeIfPresent { currentEmitter.ifPresent { emitter -> emitter.tryOnError(e) } }
            RecordingExceptionHandler(e)
        } catch (e: NullPointerException) {
            // A NullPointerException is only logged and recorded, and the emitter stays pending
            // until it is stopped or replaced.
            logger.error(
                e,
                HashMap(),
                { "play: failed to get mediaSource" },
                logTag
            )
            RecordingExceptionHandler(e)
        }
    }

    @Synchronized
    private fun playInLanguage(
        resource: String,
        audioLoopCount: Int,
        playUUID: String
    ) {
        // The language id prefixes raw resource names; with no current language, orElseThrow
        // throws, and Completable.create turns that into an error on the emitter.
        quariTraRepository.currentLanguage
            .map(Language::id)
            .executeIfPresent { language ->
                currentPlayUUID = Optional.of(playUUID)
                // Returns at once while the source is built asynchronously, so the Completable
                // stays pending until something terminates its emitter.
                application.launch {
                    playTrainingResource(
                        resource,
                        audioLoopCount,
                        playUUID,
                        language
                    )
                }
            }
            .orElseThrow {
                IllegalStateException("training language not available to play audio file")
            }
    }

    private fun createPlayback(resource: String, audioLoopCount: Int): Completable {
        // A new listener and UUID for each subscription tie the listener and stop requests to this
        // playback only.
        val listener = PlayerEventListener()
        val playUUID = UUID.randomUUID().toString()
        return Completable.create { emitter ->
            listener.setEmitter(emitter)
            player.addListener(listener)
            currentEmitter = Optional.of(emitter)
            playInLanguage(resource, audioLoopCount, playUUID)
        }
            .doFinally {
                // Runs on completion, error or disposal: it stops the player only if no newer
                // playback has taken over, then detaches this listener.
                stopIfCurrent(playUUID)
                player.removeListener(listener)
            }
    }

    @Synchronized
    private fun stopIfCurrent(playUUID: String) {
        currentPlayUUID
            .filter { uuid -> uuid == playUUID }
            .executeIfPresent(::stopAndClear)
    }

    /**
     * Called only under the monitor from stopIfCurrent; clearing the emitter keeps a later
     * cancelStaleEmitter from failing a playback that has already ended.
     */
    private fun stopAndClear(uuid: String) {
        player.stop()
        currentPlayUUID = Optional.empty()
        currentEmitter.ifPresent { emitter -> emitter.onComplete() }
        currentEmitter = Optional.empty()
    }

    private fun cancelStaleEmitter(): Completable {
        // Runs at subscription. For example, a second play while the first is pending fails the
        // first with TimeoutException; the first chain's onErrorComplete turns that into
        // completion, and its doFinally stops the player because its UUID is still current.
        return Completable.fromAction {
            currentEmitter
                .filter { emitter -> !emitter.isDisposed }
                .ifPresent { emitter -> emitter.onError(TimeoutException()) }
        }
    }

    /**
     * fails a still pending previous emitter, defers emitter creation.
     * have a single playing source in mind
     */
    @Synchronized
    fun play(
        resource: String,
        audioLoopCount: Int,
    ): Completable {
        // The lock covers only building the chain, since every step runs at subscription.
        // onErrorComplete means callers never see errors, such as a failed volume change that
        // skips playback.
        return cancelStaleEmitter()
            .andThen(Completable.defer { deferAlterVolume() })
            .andThen(Completable.defer { createPlayback(resource, audioLoopCount) })
            .onErrorComplete()
    }
}
