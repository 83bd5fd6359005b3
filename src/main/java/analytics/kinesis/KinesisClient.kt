/*
 * Turns analytics events into JSON records and hands them to an AWS Kinesis recorder, holding them
 * in a list until that recorder exists. init builds the recorder on a background coroutine, then
 * drains the held events. recordEvent builds the JSON through addAttributes and addDefaults and
 * passes it to recordEventActual, which saves it or, with no recorder yet, caches it.
 * submitAllEvents flushes saved records, and only once the recorder is set. Every public call
 * launches its work on the injected scope and returns at once.
 */
package analytics.kinesis

import app.aws.toAWSRegion
import app.dependencies.AppDependencies
import android.content.Context
import android.os.Build
import app.common.RecordingExceptionHandler
import app.session.AwsCognitoCredentialsProvider
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logger.android.LoggerProvider
import org.json.JSONObject
import time.DateTimeUtility
import app.config4.AnalyticsConfigProvider
import analytics.AnalyticsEvent

class KinesisClient(
    private val context: Context,
    private val appDependencies: AppDependencies,
    private val awsCognitoCredentialsProvider: AwsCognitoCredentialsProvider,
    private val configProvider: AnalyticsConfigProvider,
    private val scope: Provider<CoroutineScope>,
    private val dateTimeUtility: DateTimeUtility,
) {

    /**
     * Guards pendingEvents and, in cachePreInitEvent, the recorder-null check made together with
     * the add.
     */
    private val mutex = Mutex()
    /**
     * Null attributes or metrics yield empty objects. Map keys are unique, so accumulate sets each
     * key once rather than building arrays.
     */
    private suspend fun addAttributes(event: AnalyticsEvent): JSONObject {
        val eventAttributes = JSONObject()
        event.attributes?.forEach { (key, value) ->
            eventAttributes.accumulate(key, value)
        }

        val metrics = JSONObject()
        event.metrics?.forEach { (key, value) ->
            metrics.accumulate(key, value)
        }

        val eventJson = JSONObject()
        eventJson.accumulate("event_type", event.type)
        eventJson.addDefaults()
        eventJson.accumulate("attributes", eventAttributes)
        eventJson.accumulate("metrics", metrics)
        return eventJson
    }

    /**
     * Both timestamps get the same current value. recordPreInitCachedEvents later shifts the two
     * together for events cached before init. Returns the receiver so the call can be chained.
     */
    private suspend fun JSONObject.addDefaults(): JSONObject {
        val timestamp = dateTimeUtility.now().unixMillisLong
        accumulate("event_timestamp", timestamp)
        accumulate("arrival_timestamp", timestamp)

        val application = JSONObject()
        application.accumulate("version_name", appDependencies.versionName)
        application.accumulate("version_code", appDependencies.versionCode)
        accumulate("application", application)

        val client = JSONObject()
        client.accumulate("client_id", "")
        accumulate("client", client)

        val device = JSONObject()
        device.accumulate("make", Build.MANUFACTURER)
        device.accumulate("model", Build.MODEL)
        val platform = JSONObject()
        platform.accumulate("name", "ANDROID")
        platform.accumulate("version", Build.VERSION.RELEASE)
        device.accumulate("platform", platform)

        val locale = JSONObject()
        device.accumulate("locale", locale)
        accumulate("device", device)

        accumulate("event_version", "")

        return this
    }

    // Events recorded before the recorder exists are kept until initialization finishes
    private suspend fun cachePreInitEvent(event: JSONObject) {
        // The null check and the add happen in one locked step, so a recorder set between them
        // cannot strand an event in the list. add on a mutable list returns true, so cached equals
        // "recorder was null".
        val cached = mutex.withLock {
            kinesisRecorder == null && pendingEvents.add(event)
        }
        // Reached only when the recorder was seen non-null under the lock. recordEventActual then
        // saves instead of calling back here, which ends the mutual recursion.
        if (!cached) recordEventActual(event)
    }

    /**
     * Stores records under filesDir/event_logs. On any failure, including a failed cast of the
     * credentials provider, the failure is reported and kinesisRecorder stays null.
     */
    private suspend fun initActual() {
        runCatching {
            val logsDir = File(context.filesDir.absolutePath + File.separator + "event_logs")
            val credentials = awsCognitoCredentialsProvider.get() as CognitoCachingCredentialsProvider
            kinesisRecorder = KinesisRecorder(
                /* directory = */
                logsDir,
                /* region = */
                configProvider.get().kinesisClientConfig.awsRegion.toAWSRegion(),
                /* credentialsProvider = */
                credentials
            )
        }.onFailure { throwable ->
            RecordingExceptionHandler(throwable)
            configProvider.handleInitClientsFailure(throwable)
        }
        // The drain is launched even after a failure. Its events then go back into the cache
        // through recordEventActual.
        scope.get().launch(Dispatchers.Default) { recordPreInitCachedEvents() }
    }

    /**
     * Assigned only in initActual. It is read without the mutex everywhere except
     * cachePreInitEvent.
     */
    private var kinesisRecorder: KinesisRecorder? = null
    /**
     * Copies the field to a local so the null check and the save use the same value.
     */
    private suspend fun recordEventActual(eventJson: JSONObject) {
        val recorder = kinesisRecorder
        if (recorder == null) {
            cachePreInitEvent(eventJson)
            return
        }
        // The stream name is read from config for every record, so a config change applies to
        // later records.
        val streamName = configProvider.get().kinesisClientConfig.streamName
        runCatching {
            // saveRecord writes the record to the recorder's local directory. Nothing is sent
            // until submitAllEvents calls submitAllRecords.
            recorder.saveRecord(eventJson.toString(), streamName)
        }.onFailure { throwable ->
            configProvider.handleRecordEventFailure(throwable)
            logger.error(throwable, message = { "SaveRecord failed" }, tag = "KinesisClient")
            RecordingExceptionHandler(throwable)
        }
    }

    /**
     * Takes a snapshot and clears the cache under the lock, then adjusts and records outside it,
     * so the lock is never held while recording. If the recorder is still null, each event goes
     * back into the cache unshifted and is shifted on a later drain that sees the recorder.
     */
    private suspend fun recordPreInitCachedEvents() {
        mutex
            .withLock {
                pendingEvents.toList().also { pendingEvents.clear() }
            }.also {
                // Returning from also skips only the timestamp shift. also still yields the
                // snapshot, so every event goes on to be recorded or re-cached.
                if (kinesisRecorder == null) return@also
                it.forEach { event ->
                    // Shift cached timestamps by the measured system clock drift
                    val eventTimestamp = event.getLong("event_timestamp")
                    // Drift is read at drain time and added only on a drain that sees the
                    // recorder; e.g. a cached
                    // event_timestamp of 1_000 with a drift of 250 ms becomes 1_250.
                    val adjustedClockTimestamp = eventTimestamp + dateTimeUtility.systemClockDriftInterval().millisecondsLong
                    event.run {
                        put("event_timestamp", adjustedClockTimestamp)
                        put("arrival_timestamp", adjustedClockTimestamp)
                    }
                }
            }.forEach { event ->
                recordPreRecordedEvents(event)
            }
    }

    /**
     * Each event gets its own IO coroutine, so cached events may be saved in any order relative to
     * each other.
     */
    private fun recordPreRecordedEvents(it: JSONObject) {
        scope.get().launch(Dispatchers.IO){ recordEventActual(it) }
    }

    // - Public functions
    fun isInitialized(): Boolean = kinesisRecorder != null

    fun init() {
        // Returns early only once the recorder exists, not while an earlier initActual is still
        // running.
        if (isInitialized()) {
            return
        }
        logger.debug(message = { "init called" }, tag = "KinesisClient")
        scope.get().launch(Dispatchers.Default) { initActual() }
    }

    /**
     * JSON building, saving and the debug log all run on the launched IO coroutine, off the
     * caller's thread.
     */
    fun recordEvent(event: AnalyticsEvent) {
        scope.get()
            .launch(Dispatchers.IO) {
                addAttributes(event).let { eventJson ->
                    recordEventActual(eventJson)
                        }
                logger.debug(
                    message = { "Saved KinesisRecord: ${event.type} with attributes: ${event.attributes} with metrics: ${event.metrics}" },
                    tag = "KinesisClient"
                )
            }
    }

    fun submitAllEvents() {
        logger.debug(message = { "submitAllEvents called" }, tag = "KinesisClient")
        // Captured before launching so the coroutine works with the recorder seen at call time.
        // With none, nothing is launched and only a warning is logged.
        val recorder = kinesisRecorder
        if (recorder == null) {
            logger.warn(message = { "SubmitAllEvents failed: KinesisRecorder not initialized" }, tag = "KinesisClient")
            return
        }
        scope.get()
            .launch(Dispatchers.IO) {
                runCatching {
                    recorder.submitAllRecords()
                }.onFailure { throwable ->
                    configProvider.handleSubmitEventFailure(throwable)
                    RecordingExceptionHandler(throwable)
                }
            }
    }

    companion object: LoggerProvider {
        /**
         * Declared in the companion, so the list belongs to the class rather than to one instance.
         * It is locked through each instance's mutex.
         */
        private val pendingEvents: MutableList<JSONObject> = mutableListOf()
    }

}
