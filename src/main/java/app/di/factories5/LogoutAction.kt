/*
 * Logs a driver out by deactivating A/B tests and signing out of Firebase, then clearing stored
 * data and relaunching the ribs app. In a background coroutine, it also marks the app state logged
 * out and calls the MQTT manager's maybeDisconnectMQTT. The private clearing step holds the
 * blocking toggle only while training data is cleared, then deletes the cart, app state, go-online
 * and suspension data, periodic workers, onboarding training and cache on the IO dispatcher.
 * Whether clearing succeeds or fails, the ribs app is relaunched, and a heartbeat debug log is
 * written first when remote config enables it; a failure is then rethrown.
 */
package app.di.factories5

import app.abtest.ABTestManager
import app.dispatchers.DispatcherProvider
import app.di.factories3.RootRibNavController
import app.di.training.ClearOnboardingTrainingUseCase
import app.home.goonline.GoOnlineStatusRepository
import app.mqtt2.MqttManager
import app.prefs4.AppState
import app.suspension.SuspensionRepository
import app.training.di.ClearTrainingData
import app.workmanager.PeriodicWorkCanceller
import analytics3.RemoteConfigRepo
import analytics5.Cart
import asyncload.AsyncLoadToggle
import cache.ClearCacheUseCase
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import firebaseauth2.FirebaseSessionManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import root.params.LogoutReason
import logger.android.Logger2

internal class LogoutAction(
    private val mainActivity : MainActivity,
    private val navController: RootRibNavController,
    private val firebaseAuthenticator: FirebaseSessionManager,
    private val clearTrainingData: ClearTrainingData,
    private val blockedState: AsyncLoadToggle,
    private val appState: AppState,
    private val cart: Cart,
    private val goOnlineStatusRepository: GoOnlineStatusRepository,
    private val suspensionRepository: SuspensionRepository,
    private val cancelAllPeriodicWorkers: PeriodicWorkCanceller,
    private val clearOnboardingTrainingData: ClearOnboardingTrainingUseCase,
    private val abTestManager: ABTestManager,
    private val getLoggedInDriverRole: GetLoggedInDriverRole,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val porterMqttManager: MqttManager,
    private val clearCacheUseCase: ClearCacheUseCase,
) {

    /**
     * Supplies the logger used by the heartbeat debug calls in invoke.
     */
    companion object : LoggerProvider

    private suspend fun clearDataOnLogout() {
        blockedState.enter()
        // Records whether the toggle has already been exited, so the recovery path in the catch
        // block does not exit it twice.
        var exited = false
        try {
            clearTrainingData()
            withContext(DispatcherProvider.ioDispatcher) {
                // The toggle is exited right after the training data is cleared, so it spans only
                // clearTrainingData; setting exited at once means a later failure in this block
                // leaves the toggle alone on retry.
                blockedState.exit()
                exited = true
                cart.delete()
                appState.delete()
                goOnlineStatusRepository.clear()
                suspensionRepository.clear()
                cancelAllPeriodicWorkers()
                clearOnboardingTrainingData()
                clearCacheUseCase(emptyList())
            }
        } catch (e: Exception) {
            // After a failure, the same clearing runs again, the toggle is exited if it was not yet,
            // and the original exception is rethrown; a failure of the second run is attached to it.
            try {
                withContext(DispatcherProvider.ioDispatcher) {
                    // For example, if clearTrainingData threw, exited is still false and the
                    // toggle is exited here; if cart.delete threw, exited is true and only the
                    // clearing is repeated.
                    if (!exited) blockedState.exit()
                    cart.delete()
                    appState.delete()
                    goOnlineStatusRepository.clear()
                    suspensionRepository.clear()
                    cancelAllPeriodicWorkers()
                    clearOnboardingTrainingData()
                    clearCacheUseCase(emptyList())
                }
            } catch (again: Exception) {
                e.addSuppressed(again)
            }
            throw e
        }
    }

    /**
     * Values are read after clearing, so they describe the state after logout; a null role becomes
     * the text "null", and the nullable order id and msisdn are turned to text by the debug
     * extension.
     */
    private suspend fun getDriverContextMap(): Map<String, String?> {
        val driverRole = getLoggedInDriverRole().orNull()
        val inOrder = cart.isOrderPresent()
        val acceptScreen = appState.getOrderId()
        val isOnline = appState.isOnline()
        val isLoggedIn = appState.isLoggedIn()
        val msisdn = appState.getMsisdn()

        return mapOf("driver_role" to driverRole.toString(), "in_order" to inOrder.toString(), "accept_screen" to acceptScreen, "is_online" to isOnline.toString(), "is_loggedIn" to isLoggedIn.toString(), "msisdn" to msisdn)
    }

    /**
     * A failure in deactivate or signOutSuspended propagates before any clearing or relaunch takes
     * place.
     */
    suspend fun invoke(reason: LogoutReason?) {
        abTestManager.deactivate()
        firebaseAuthenticator.signOutSuspended()
        // This coroutine is not awaited, so it may run before, during or after the clearing below.
        mainActivity.launch(DispatcherProvider.defaultDispatcher) {
            appState.setIsLoggedIn(false)
            porterMqttManager.maybeDisconnectMQTT()
        }
        // The ribs app is relaunched whether or not clearing the data succeeded
        kotlin.runCatching {
            clearDataOnLogout()
        }.getOrElse {
            // Same heartbeat log as on success, launched without waiting, so it can still be
            // running when the relaunch happens.
            if (remoteConfigRepo.remoteConfig.enableHeartBeatDriverLog){
                mainActivity.launch(DispatcherProvider.ioDispatcher) {
                    logger.debug(attributes = getDriverContextMap(), tag = "LogoutAction"){ "HeartBeat Driver State From MainActivity: After Logout" }
                }
            }
            // The relaunch comes before the rethrow, so the caller still gets the clearing failure
            // after navigation has started.
            navController.launchRibsApp(reason)
            throw it
        }
        if (remoteConfigRepo.remoteConfig.enableHeartBeatDriverLog){
            mainActivity.launch(DispatcherProvider.ioDispatcher) {
                logger.debug(attributes = getDriverContextMap(), tag = "LogoutAction"){ "HeartBeat Driver State From MainActivity: After Logout" }
            }
        }
        navController.launchRibsApp(reason)
    }
}

// The heartbeat log passes the driver context as attributes and the message as a trailing lambda.
private fun Logger2.debug(attributes: Map<String, String?>, tag: String, message: () -> String) =
    debug(contextMap = attributes.mapValues { it.value.toString() }, msgSupplier = message, className = tag)
