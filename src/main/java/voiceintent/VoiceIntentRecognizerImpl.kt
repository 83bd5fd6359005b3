/*
 * Sends a recorded audio file to the voice API for intent recognition and wraps the outcome in an
 * IntentResult. The endpoint and a base64-encoded token come from the app config's voice support
 * settings. A missing setting throws inside the same runCatching, so it also ends as a Failure.
 * The file is deleted on every path, and cancellation is rethrown after deletion instead of
 * becoming a Failure.
 */
package voiceintent

import analytics3.AppConfigProvider
import app.common.RecordingExceptionHandler
import assistant.response.IntentResult
import io.ktor.util.decodeBase64String
import `in`.porter.driverapp.shared.entities.appconfig.VoiceSupportConfigs
import kotlinx.serialization.json.Json
import voice.assistance.ObteVoApi
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

internal class VoiceIntentRecognizerImpl(
    private val intentRecognizerService: ObteVoApi,
    private val appConfigRepo: AppConfigProvider,
    @Suppress("unused") private val json: Json
) : VoiceIntentRecognizer {
    /**
     * Deletes the file only if it exists. Any error while deleting is reported and swallowed, so
     * cleanup cannot replace the main result.
     */
    private suspend fun deleteFileSafely(path: String) {
        runCatching {
            path
                .let(::File)
                .takeIf(File::exists)
                ?.delete()
        }.onFailure { err ->
            RecordingExceptionHandler(err)
        }
    }

    private fun getVoiceSupportConfigs(): VoiceSupportConfigs =
        appConfigRepo
            .getAppConfig()
            .supportConfig
            ?.newSupportConfig
            ?.configs
            ?: throw IllegalArgumentException("Voice support config is not available")

    override suspend operator fun invoke(filePath: String): IntentResult =
        runCatching {
            val (apiEndpoint, authToken) = getVoiceSupportConfigs()
                .run { apiEndpoint to authToken.decodeBase64String() }
            IntentResult.Success(
                response = intentRecognizerService.getIntent(
                    filePath = filePath,
                    url = apiEndpoint,
                    apiKey = authToken
                )
            )
        }.onFailure { err ->
            if (err is CancellationException) {
                deleteFileSafely(path = filePath)
                throw err
            }
            RecordingExceptionHandler(err)
            IntentResult.Failure(error = err)
        }.getOrElse { err ->
            RecordingExceptionHandler(err)
            IntentResult.Failure(error = err)
        }.also {
            deleteFileSafely(path = filePath)
        }

}
