/*
 * Keeps the device's Firebase messaging token registered with the backend while the signed-in
 * primary role is a driver. init follows the auth repository's role stream, fetches a token for
 * each changed role and hands it to Adjust; for driver roles it stores the role and calls
 * maybeUpload. maybeUpload uploads only tokens that FcmTokenMaintainer reports as new.
 * uploadActual needs a stored role and a non-blank auth token. A successful upload saves the token
 * through the maintainer, while a failure is recorded and a reason is posted to a separate failure
 * endpoint.
 */
package app.fcm

import com.adjust.sdk.Adjust
import com.annimon.stream.Optional
import com.google.firebase.messaging.FirebaseMessaging
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import com.zenrevan.android.driverapp.http.EmptyResponse
import com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies
import com.zenrevan.android.driverapp.http.pushy.RegistrationFailRequest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import analytics3.AppConfigProvider
import app.dispatchers.DispatcherProvider
import app.common.RecordingExceptionHandler
import `in`.porter.driverapp.shared.root.notifications.FcmRegistrationIdRequest
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.tasks.await
import logger.android.LoggerProvider
import root.config.ApiCallAuthLogger
import app.mqtt4.MqttConfig
import app.network2.CallHolder
import app.network2.RxApiCallExecutor
import app.notifications.FcmRegistrationUploader
import javax.inject.Provider
import analytics5.ResourceProvider
import app.prefs4.AppState
import app.prefs2.FcmTokenMaintainer

/**
 * The class delegates CoroutineScope to the injected scope, so every bare launch here runs in that
 * scope and stops when it is cancelled.
 */
class FcmTokenRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val application: MainApplication,
    private val appState: AppState,
    private val authRepository: AuthRepository,
    private val resourceProvider: ResourceProvider,
    private val callComponents: ExecutorsDependencies,
    private val fcmApiInterface: Provider<RegistrationFailApi>,
    private val fcmTokenMaintainer: FcmTokenMaintainer,
    private val fcmRegistrationIdUploadService: FcmRegistrationUploader,
    private val mqttConfigProvider: MqttConfig,
    private val appConfigRepo: AppConfigProvider,
    private val recordApiCalledWithoutTokenOrMsisdn: ApiCallAuthLogger
) : FcmTokenRepository, CoroutineScope by coroutineScope {
    companion object : LoggerProvider

    /**
     * Set only by init's flow after the driver filter and never cleared, so a later non-driver
     * role leaves the last driver role in place. Until the first driver role arrives,
     * uploadActual, including a call through forceUpload, only logs and returns.
     */
    private var primaryRole: Optional<Role> = Optional.empty()

    /**
     * Server exceptions map to one string resource and every other throwable to another; the
     * chosen text becomes the reason in the failure request.
     */
    private fun getErrorMessage(throwable: Throwable): String = when (throwable) {
        is ServerException -> {
            resourceProvider.getString(2131952435)
        }
        else -> {
            resourceProvider.getString(2131951837)
        }
    }

    /**
     * Suspends until the Firebase token task completes; a failed task makes await throw to the
     * caller.
     */
    internal suspend fun getFcmRegistrationToken(): String = FirebaseMessaging.getInstance().token.await()

    /**
     * Saving runs in its own coroutine, so the upload coroutine does not wait for it.
     */
    private fun handleUploadSuccess(registrationId: String) {
        launch(DispatcherProvider.ioDispatcher) { fcmTokenMaintainer.saveUploadedToken(registrationId) }
    }

    /**
     * Only type and id are compared, so role objects that differ in other fields count as the same
     * role for distinctUntilChanged.
     */
    private fun Role.isSameRole(role: Role): Boolean = this.type == role.type && this.id == role.id

    /**
     * The newness check runs off the caller's thread; tokens the maintainer reports as not new are
     * skipped with an info log.
     */
    private fun maybeUpload(registrationId: String) {
        launch(DispatcherProvider.ioDispatcher) {
            val isNewToken = fcmTokenMaintainer.isNewToken(registrationId)
            if (isNewToken) {
                uploadActual(registrationId)
            } else {
                logger.info { duplicateUploadMessage }
            }
        }
    }

    private val duplicateUploadMessage: String
        get() = "maybeUpload: Attempting to upload already uploaded registrationId & re-push minimum duration is not crossed"

    /**
     * Credentials are read when the failure is sent. The Rx subscription is not kept, so it cannot
     * be cancelled here; success is ignored and errors are only logged.
     */
    private suspend fun sendRegistrationFailReason(reason: String) {
        val token = appState.getAuthToken()
        val mobilePhone = appState.getMsisdn()
        val request = RegistrationFailRequest(reason, token, mobilePhone)
        val call = fcmApiInterface.get().uploadRegistrationFailReason(request)

        RxApiCallExecutor<EmptyResponse>(callComponents)
            .execute(CallHolder(call))
            .subscribe(::onRegistrationFailSent, ::logRegistrationFailError)
    }

    private fun onRegistrationFailSent(response: EmptyResponse) {
        // ignore
    }

    private fun logRegistrationFailError(error: Throwable) {
        logger.error(error) { errorLabel }
    }

    private val errorLabel: String
        get() = "error"

    private fun setAdjustPushToken(registrationId: String) {
        Adjust.setPushToken(registrationId, application.applicationContext)
    }

    private suspend fun uploadActual(registrationId: String) {
        if (!primaryRole.isPresent) {
            logger.error { uploadWarningMessage }
            return
        }
        val token = appState.getAuthToken()
        if (token.isBlank()) {
            logger.error { uploadWarningMessage }
            return
        }
        // The MQTT client id is sent only when MQTT is enabled in the app config; otherwise the
        // request carries null.
        val mqttClientId = when (appConfigRepo.appConfig.communicationConfig.mqtt.enabled) {
            true -> mqttConfigProvider.getClientId()
            else -> null
        }
        val request = FcmRegistrationIdRequest(registrationId, mqttClientId)
        // The upload runs in a new coroutine, so uploadActual returns before it finishes and
        // callers never see the outcome.
        launch(DispatcherProvider.ioDispatcher) {
            try {
                // The msisdn and token are read again here rather than reusing the token checked
                // above.
                recordApiCalledWithoutTokenOrMsisdn("dakiya-notify", appState.getMsisdn(), appState.getAuthToken())
                fcmRegistrationIdUploadService.uploadRegistrationId(request)
                handleUploadSuccess(registrationId)
            } catch (exception: Throwable) {
                RecordingExceptionHandler(exception)
                val reason = getErrorMessage(exception)
                sendRegistrationFailReason(reason)
            }
        }
    }

    private val uploadWarningMessage: String
        get() = "uploadActual: driverRole not assigned or user not authenticated!"

    /**
     * Skips maybeUpload's newness check, but the role and token guards in uploadActual still
     * apply.
     */
    override suspend fun forceUpload(registrationId: String) {
        setAdjustPushToken(registrationId)
        uploadActual(registrationId)
    }

    /**
     * Suspends for as long as the role stream lasts. Adjust receives the token before the driver
     * filter. Example: for the roles driver A, driver A and customer B, the second A is dropped,
     * B's token still goes to Adjust, and primaryRole stays A.
     */
    override suspend fun init() {
        authRepository.primaryRoleStream
            .distinctUntilChanged { old, new -> old.isSameRole(new) }
            .transformLatest { role ->
                val token = getFcmRegistrationToken()
                emitAll(flowOf(role to token))
            }.onEach { (_, token) -> setAdjustPushToken(token) }
            .filter { (role, _) -> role.type == Role.Type.driver }
            .onEach { (role, _) -> primaryRole = Optional.of(role) }
            .collect { (_, token) -> maybeUpload(registrationId = token) }
    }

    /**
     * Fetches a current token and uses the same deduplicated path; primaryRole is left unchanged.
     */
    override fun uploadFreshToken() {
        launch(DispatcherProvider.ioDispatcher) {
            val registrationId = getFcmRegistrationToken()
            setAdjustPushToken(registrationId)
            maybeUpload(registrationId)
        }
    }
}
