/*
 * Requests a Play Integrity token for the caller's nonce and bundles it with the device's
 * root-detection result and app signature digest. invoke reads the retry config on every call.
 * When retries are enabled, it hands invokeActual to the exponential back-off helper along with a
 * list of error message strings; otherwise it makes a single attempt. invokeActual turns the Play
 * Core Task callbacks into a suspending call: success resumes with the token, and failure both
 * resumes with the exception and logs it. The IntegrityManager is built from the context on first
 * use and reused afterwards.
 */
package app.integrity2

import android.content.Context
import app.security.ConfigProvider2
import app.security.DeviceSecurityChecks
import app.util7.RetryHelper
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.android.gms.tasks.OnFailureListener
import `in`.porter.kmputils.security.entities.AppIntegrityInfo
import `in`.porter.kmputils.security.entities.AppIntegrityResult
import kotlinx.coroutines.suspendCancellableCoroutine
import logger.android.LoggerProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class GenerateAppIntegrityResultImpl(private val context: Context,
                                              private val configProvider: ConfigProvider2,
                                              private val appSecurityHelper: DeviceSecurityChecks) :
    AppIntegrityUseCase {

    companion object : LoggerProvider

    /**
     * The lazy delegate defers creating the manager until the first token request; the default
     * lazy mode is synchronized, so concurrent first calls share one instance.
     */
    private val integrityManager: IntegrityManager by lazy { IntegrityManagerFactory.create(context) }

    /**
     * Bridges the Task success callback to the coroutine by resuming it with the token string; a
     * continuation may be resumed only once, so each request gets its own handler.
     */
    private class TokenSuccessHandler(private val continuation: Continuation<String>) : Function1<IntegrityTokenResponse, Unit> {

        override fun invoke(response: IntegrityTokenResponse) {
            continuation.resume(response.token())
        }
    }

    /**
     * Resumes the suspended call with the exception, so the failure is thrown out of invokeActual
     * to the caller or the retry helper.
     */
    private class TokenFailureHandler(private val continuation: Continuation<String>) : OnFailureListener {

        override fun onFailure(e: Exception) {
            continuation.resumeWithException(e)
        }
    }

    /**
     * Only logs and never resumes the continuation, so it is registered in addition to
     * TokenFailureHandler, not instead of it.
     */
    private object TokenFailureLogger : OnFailureListener {

        override fun onFailure(e: Exception) {
            logger.error(throwable = e, message = { "requestIntegrityToken failed" },
                tag = "GenerateAppIntegrityResultImpl")
        }
    }

    /**
     * configProvider() is called each time a request is built, so the cloud project number is read
     * fresh for every attempt.
     */
    private fun buildTokenRequest(info: AppIntegrityInfo): IntegrityTokenRequest {
        return IntegrityTokenRequest.builder()
            .setNonce(info.nonce)
            .setCloudProjectNumber(configProvider().cloudProjectNumber)
            .build()
    }

    private suspend fun invokeActual(info: AppIntegrityInfo): AppIntegrityResult {

        // Suspends until a listener fires; on failure both failure listeners run, one resuming
        // with the exception and one logging it.
        val token = suspendCancellableCoroutine<String> { continuation ->
            integrityManager.requestIntegrityToken(buildTokenRequest(info))
                .addOnSuccessListener(TokenSuccessHandler(continuation)::invoke)
                .addOnFailureListener(TokenFailureHandler(continuation)::onFailure)
                .addOnFailureListener(TokenFailureLogger::onFailure)
        }
        // The root check and signature digest run only after a token is obtained; a failed token
        // request skips them entirely.
        return AppIntegrityResult(token = token,
            rootDetectionResult = appSecurityHelper.isRooted(),
            appSignatureDigest = appSecurityHelper.getSignatureDigest())
    }

    override suspend fun invoke(info: AppIntegrityInfo): AppIntegrityResult {
        // The config is read on every invocation, so changes to the retry settings apply from the
        // next call.
        val retryConfig = configProvider().retryConfig
        return if (retryConfig.enabled) {
            // Only these Integrity API errors are retried
            RetryHelper.runWithExponentialBackOff(function = { invokeActual(info) },
                delay = retryConfig.baseDelay,
                maxRetries = retryConfig.maxRetries,
                factor = retryConfig.factor,
                errorsToRetryWhenMessages = listOf("Integrity API error (-1)",
                    "Integrity API error (-5)",
                    "Integrity API error (-9)",
                    "Integrity API error (0)",
                    "Integrity API error (-6)",
                    "Integrity API error (-15)",
                    "Integrity API error (-4)",
                    "Integrity API error (-2)",
                    "Integrity API error (-14)"))
        } else {
            // With retries disabled, any token failure propagates straight to the caller.
            invokeActual(info)
        }
    }
}
