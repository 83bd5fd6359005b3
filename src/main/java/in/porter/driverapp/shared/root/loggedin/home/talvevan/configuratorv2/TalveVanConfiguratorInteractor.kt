/*
 * Runs a screen for one value-added service setting. It covers switching the service on or off,
 * loading a training video and saving per-service preferences. Once the interactor is active, it
 * launches one coroutine per presenter event stream. Each handler reads currState and writes
 * changes back through the reducer, sends network updates through vasConfigsManager, and reports
 * results to the listener with a toast. Retry handling depends on the asyncState that an earlier
 * failed request left in the state. videoContent is shared between the fetch and every later
 * display-state update.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2

import app.state4.StateVMDispatchers
import app.common.RecordingExceptionHandler
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2.view.TripConfigStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import torbetor.TrainingContent.VideoTrainingContent
import solratro.Preference
import solratro.TalveVanConfiguratorContract
import solratro.TalveVanConfiguratorParams
import solratro.TalveVanListener
import app.talvevan.analytics.TalveVanVasEventTracker
import onboarding2.AsyncState
import onboarding2.DisplayState
import onboarding2.OnboardingStateStore
import onboarding2.TalveVanState
import app.talvevan.vm.TrainingView
import app.talvevan.vm.TripConfigMapper
import app.talvevan.vm.TripConfigVm
import app.ui2.UiActions
import app.outstation.preferences.PreferencesRequest
import app.outstation.preferences.States
import app.outstation.preferences.VasConfig
import app.vas.VASConfigsManager

internal class TalveVanConfiguratorInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: TripConfigMapper,
    internal val reducer: OnboardingStateStore,
    private val presenter: TrainingView,
    private val listener: TalveVanListener,
    private val params: TalveVanConfiguratorParams,
    private val vasConfigsManager: VASConfigsManager,
    private val uiUtility: UiActions,
    private val strings: TripConfigStrings,
    private val analytics: TalveVanVasEventTracker
) : BaseStateVMInteractorV2<TalveVanConfiguratorParams, TalveVanState, TripConfigVm>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {
    /**
     * Stays null until fetchAndDisplayVideoContent succeeds. updateDisplayState reads it, so
     * training can only be marked mandatory once content has loaded.
     */
    internal var videoContent: VideoTrainingContent? = null

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var router: TalveVanConfiguratorContract

    /**
     * Clears asyncState together with the loader, so a later retry click does not resend the
     * operation that has just finished.
     */
    private suspend fun clearLoadingState() {
        reducer.updateLoadingAndAsyncState(isLoading = false, asyncState = null)
    }

    /**
     * The loading update sits inside runCatching, so a throw from the reducer also takes the
     * failure path. On success the loader is cleared first and the display update leaves it alone.
     * On failure disableLoader is true, so the loader is cleared in the same update, while
     * asyncState stays FetchVideoState, which retryUpdate does not act on. If the fetch fails,
     * videoContent keeps its old value, which is null on a first call, so training is shown as not
     * mandatory.
     */
    internal suspend fun fetchAndDisplayVideoContent() {
        runCatching {
            reducer.updateLoadingAndAsyncState(isLoading = true, asyncState = AsyncState.FetchVideoState)
            videoContent = vasConfigsManager.fetchVideoTrainingContent(params.vasConfig)
        }.onSuccess {
            clearLoadingState()
            updateDisplayState(false, params.isTrainingMandatory, params.isTrainingMandatory)
        }.onFailure { exception ->
            RecordingExceptionHandler(exception)
            updateDisplayState(true, params.isTrainingMandatory, params.isTrainingMandatory)
        }
    }

    /**
     * serviceabilityState is the value that was requested. For example, RentalConfig with true
     * gives failToEnableHourlyPackage. Any VasConfig subtype not listed here throws
     * IllegalStateException from error().
     */
    private fun serviceabilityFailureMessage(serviceabilityState: Boolean): String =
        when (params.vasConfig) {
            is VasConfig.DorteRa -> if (serviceabilityState) strings.failToEnableOutstation else strings.failToDisableOutstation
            is VasConfig.RentalConfig -> if (serviceabilityState) strings.failToEnableHourlyPackage else strings.failToDisableHourlyPackage
            is VasConfig.ActAsHelperConfig -> if (serviceabilityState) strings.failToEnableDriverLabour else strings.failToDisableDriverLabour
            is VasConfig.LabourConfig -> if (serviceabilityState) strings.failToEnableDriverPlusOneLabour else strings.failToDisableDriverPlusOneLabour
            else -> error("No matching serviceability failure message for VASConfig: ${params.vasConfig}")
        }

    private fun serviceabilitySuccessMessage(serviceabilityState: Boolean): String =
        when (params.vasConfig) {
            is VasConfig.DorteRa -> if (serviceabilityState) strings.outstationEnabled else strings.outstationDisabled
            is VasConfig.RentalConfig -> if (serviceabilityState) strings.hourlyPackageEnabled else strings.hourlyPackageDisabled
            is VasConfig.ActAsHelperConfig -> if (serviceabilityState) strings.driverLabourEnabled else strings.driverLabourDisabled
            is VasConfig.LabourConfig -> if (serviceabilityState) strings.driverLabourPlusOneEnabled else strings.driverLabourPlusOneDisabled
            else -> error("No matching serviceability update message for VASConfig: ${params.vasConfig}")
        }

    /**
     * Example: isSuccess = true and serviceabilityState = false with DorteRa returns
     * strings.outstationDisabled.
     */
    private fun resolveServiceabilityMessage(isSuccess: Boolean, serviceabilityState: Boolean): String =
        if (isSuccess) serviceabilitySuccessMessage(serviceabilityState)
        else serviceabilityFailureMessage(serviceabilityState)

    /**
     * Reports whether the edited preferences differ from the ones passed in params. Only isEnabled
     * is compared.
     */
    private fun hasPreferenceChanges(
        paramsPreferences: List<Preference>?,
        statePreferences: List<Preference>?
    ): Boolean {
        // Two null lists count as unchanged.
        if (paramsPreferences == null && statePreferences == null) return false
        // Exactly one null list counts as changed.
        if (paramsPreferences == null || statePreferences == null) return true

        // zip pairs the lists by position and stops at the shorter one, so extra items in the
        // longer list are never compared. For example, params [on, off] against state [on, on]
        // gives true.
        return paramsPreferences.zip(statePreferences).any { (param, state) ->
            param.isEnabled != state.isEnabled
        }
    }

    /**
     * Saves edited preferences before closing. It skips the save when nothing changed or when the
     * screen already shows RetryState from an earlier failed save.
     */
    internal suspend fun onDismiss() {
        if (!hasPreferenceChanges(params.preferences, currState.preferences) ||
            currState.displayState is DisplayState.RetryState) {
            listener.onDismiss()
            return
        }

        // This is reached when params has preferences but the state has none. The method then
        // returns without saving and without calling listener.onDismiss.
        val preferences = currState.preferences ?: return

        runCatching {
            reducer.updateLoadingAndAsyncState(
                isLoading = true,
                asyncState = AsyncState.UpdatePreferenceState
            )
            // The request carries only the ids of the preferences that are enabled. Disabled ones
            // are left out rather than sent as false.
            vasConfigsManager.updatePreferences(
                PreferencesRequest(
                    States(
                        preferences
                            .filter { it.isEnabled }
                            .map { it.id }
                    )
                )
            )
        }.fold(
            onSuccess = {
                clearLoadingState()
                showToastAndDismiss(strings.preferenceUpdated)
            },
            onFailure = {
                RecordingExceptionHandler(it)
                reducer.updateLoadingAndDisplayState(isLoading = false, displayState = DisplayState.RetryState)
            }
        )
    }

    /**
     * The toast is shown before the listener closes the screen.
     */
    private fun showToastAndDismiss(message: String) {
        uiUtility.showToast(message)
        listener.onDismiss()
    }

    /**
     * Unlike showToastAndDismiss, this keeps the screen open and passes the new state to the
     * listener.
     */
    private fun showToastAndNotifyServiceability(message: String, isServiceabilityEnabled: Boolean) {
        uiUtility.showToast(message)
        listener.onServiceabilityStatusUpdated(isServiceabilityEnabled)
    }

    /**
     * Builds a TrainingState from the arguments and the current videoContent. disableLoader
     * decides whether the loading flag is also cleared in the same reducer call.
     */
    internal suspend fun updateDisplayState(
        disableLoader: Boolean,
        isTrainingMandatory: Boolean,
        showBanner: Boolean,
    ) {
        // A mandatory flag is ignored while no video is loaded. For example, videoContent null
        // with isTrainingMandatory true yields isTrainingMandatory false.
        val updateDisplay = if(videoContent != null) isTrainingMandatory
        else false

        // The full video is shown when params has no preferences, either a null or an empty list.
        val showFullVideo = params.preferences.isNullOrEmpty()
        val newDisplayState = DisplayState.TrainingState(
            showBanner = showBanner,
            isTrainingMandatory = updateDisplay,
            videoUrl = videoContent?.url,
            thumbnailUrl = videoContent?.thumbnailUrl,
            showFullVideo = showFullVideo
        )
        if (disableLoader) {
            reducer.updateLoadingAndDisplayState(isLoading = false, displayState = newDisplayState)
        } else {
            reducer.updateDisplayState(newDisplayState)
        }
    }

    /**
     * Launches ten independent coroutines. ViewTrackingHandler runs once and returns, while the
     * others keep collecting their streams, and no order among them is guaranteed.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { ViewTrackingHandler()() }
        launch { OrderArrivalHandler()() }
        launch { DismissClicksHandler()() }
        launch { FullVideoToggleHandler()() }
        launch { PreferenceUpdatesHandler()() }
        launch { RetryClicksHandler()() }
        launch { TrainingCompletesHandler()() }
        launch { KeepItOnClicksHandler()() }
        launch { TurnOffClicksHandler()() }
        launch { ServiceabilityChangesHandler()() }
    }

    /**
     * Back press follows the same save-or-close path as a dismiss click.
     */
    fun handleBackPress() {
        launch { onDismiss() }
    }

    inner private class ViewTrackingHandler {
        suspend operator fun invoke() {
            // When the service is off, the enable view is tracked, with firstTimeUser and
            // toggleState both set to isTrainingMandatory, and then the video is fetched. When the
            // service is on, only the disable view is tracked and no video is fetched, so
            // videoContent stays null.
            if (!currState.isServiceabilityEnabled) {
                analytics.trackTripSettingVasEnableBsViewed(
                    vasConfig = params.vasConfig,
                    firstTimeUser = params.isTrainingMandatory,
                    toggleState = params.isTrainingMandatory
                )
                fetchAndDisplayVideoContent()
                return
            }
            analytics.trackTripSettingVasDisableBsViewed(vasConfig = params.vasConfig)
        }
    }

    inner private class DismissClicksHandler {
        /**
         * Each dismiss click may start a preference save, as described for onDismiss.
         */
        suspend operator fun invoke() = collectSafeForeground(presenter.dismissClicks()) {
            onDismiss()
        }
    }

    inner private class FullVideoToggleHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.toggleFullVideo()) {
            val displayState = currState.displayState
            // Toggle events are dropped unless the screen is in TrainingState, for example while
            // RetryState is shown.
            if (displayState is DisplayState.TrainingState) {
                reducer.updateFullVideoState()
            }
        }
    }

    /**
     * The attempt counter goes up before each retry, including one that goes on to succeed.
     */
    inner private class RetryClicksHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.retryClicks()) {
            reducer.incrementRetryAttempt()
            runCatching {
                reducer.updateLoadingState(true)
                retryUpdate()
            }.fold(
                onSuccess = {
                    handleRetrySuccess()
                },
                onFailure = {
                    handleRetryFailure()
                }
            )
        }

        /**
         * Resends the request that matches asyncState. For any other asyncState, such as
         * FetchVideoState or null, nothing is sent, runCatching succeeds, and handleRetrySuccess
         * then matches no branch.
         */
        private suspend fun retryUpdate() {
            if (currState.asyncState == AsyncState.UpdateServiceabilityState) {
                vasConfigsManager.updateVASStatus(
                    isServiceabilityEnabled = currState.isServiceabilityEnabled,
                    vasConfig = params.vasConfig
                )
            } else if (currState.asyncState == AsyncState.UpdatePreferenceState) {
                // Unlike onDismiss, null preferences are sent here as an empty id list.
                vasConfigsManager.updatePreferences(
                    PreferencesRequest(
                        States(
                            currState.preferences?.filter { it.isEnabled }?.map { it.id }.orEmpty()
                        )
                    )
                )
            }
        }

        /**
         * Below three attempts, only the loader is cleared and the user can retry again. From the
         * third failed retry onward, a failure toast is shown and the screen closes.
         */
        private suspend fun handleRetryFailure() {
            reducer.updateLoadingState(false)
            if (currState.retryAttempt >= 3) {
                if (currState.asyncState == AsyncState.UpdateServiceabilityState) {
                    showToastAndDismiss(
                        resolveServiceabilityMessage(isSuccess = false, currState.isServiceabilityEnabled)
                    )
                } else if (currState.asyncState == AsyncState.UpdatePreferenceState) {
                    showToastAndDismiss(strings.preferenceUpdateFailed)
                }
            }
        }

        /**
         * A successful serviceability retry keeps the screen open and notifies the listener. A
         * successful preference retry closes the screen.
         */
        private suspend fun handleRetrySuccess() {
            reducer.updateLoadingState(false)

            if (currState.asyncState == AsyncState.UpdateServiceabilityState) {
                showToastAndNotifyServiceability(
                    message = resolveServiceabilityMessage(isSuccess = true, currState.isServiceabilityEnabled),
                    isServiceabilityEnabled = currState.isServiceabilityEnabled
                )
            } else if (currState.asyncState is AsyncState.UpdatePreferenceState) {
                showToastAndDismiss(strings.preferenceUpdated)
            }
        }
    }

    inner private class TrainingCompletesHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.trainingCompletes()) {
            // Marks training as no longer mandatory and shows the banner, without touching the
            // loader.
            updateDisplayState(disableLoader = false, showBanner = true, isTrainingMandatory = false)
        }
    }

    inner private class ServiceabilityChangesHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.serviceabilityChanges()) {
            // The reducer is updated before the request, and the request and both messages read
            // currState.isServiceabilityEnabled afterwards. For example, toggling to true with a
            // failed request shows the enable-failure text and closes the screen, with no retry
            // state.
            reducer.updateServiceabilityStatus(it)
            val isSuccess = runCatching {
                vasConfigsManager.updateVASStatus(
                    isServiceabilityEnabled = currState.isServiceabilityEnabled,
                    vasConfig = params.vasConfig
                )
            }.isSuccess

            if (isSuccess) {
                showToastAndNotifyServiceability(
                    message = resolveServiceabilityMessage(isSuccess = true, currState.isServiceabilityEnabled),
                    isServiceabilityEnabled = currState.isServiceabilityEnabled
                )
            } else {
                showToastAndDismiss(
                    resolveServiceabilityMessage(isSuccess = false, currState.isServiceabilityEnabled)
                )
            }
        }
    }

    inner private class PreferenceUpdatesHandler {
        /**
         * The emitted value is matched against preference ids. An id with no match changes
         * nothing.
         */
        suspend operator fun invoke() = collectSafeForeground(presenter.preferenceUpdates()) { index ->
            currState.preferences
                ?.firstOrNull { it.id == index }
                ?.let { changedPreference ->
                    val updatedPreferences = currState.preferences.orEmpty().map {
                        // Matching is by id, so every preference that shares the changed id is
                        // flipped.
                        if (it.id == changedPreference.id) {
                            it.copy(isEnabled = !it.isEnabled)
                        } else it
                    }
                    // Only the state changes here. The edited list is sent to the server only on
                    // dismiss.
                    reducer.updatePreferenceState(updatedPreferences)
                }
        }
    }

    inner private class TurnOffClicksHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.turnOffClicks()) {
            // Hides the banner and drops the mandatory training flag.
            updateDisplayState(disableLoader = false, isTrainingMandatory=false,showBanner=false)
        }
    }

    inner private class KeepItOnClicksHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.keepItOnClicks()) {
            // Shows the banner and drops the mandatory training flag.
            updateDisplayState(disableLoader = false, isTrainingMandatory=false,showBanner=true)
        }
    }

    inner private class OrderArrivalHandler {
        suspend operator fun invoke() {
            // Without a flow in params, this handler returns at once and collects nothing.
            val orderArrivalFlow = params.orderArrivalFlow
            if (orderArrivalFlow != null) {
                collectSafeForeground(orderArrivalFlow) {
                    // The emitted value is ignored. Each emission resends the current
                    // serviceability state unchanged, then notifies the listener on success or
                    // closes the screen with the failure text.
                    val isSuccess = runCatching {
                        vasConfigsManager.updateVASStatus(
                            isServiceabilityEnabled = currState.isServiceabilityEnabled,
                            vasConfig = params.vasConfig
                        )
                    }.isSuccess

                    if (isSuccess) {
                        showToastAndNotifyServiceability(
                            message = resolveServiceabilityMessage(isSuccess = true, currState.isServiceabilityEnabled),
                            isServiceabilityEnabled = currState.isServiceabilityEnabled
                        )
                    } else {
                        showToastAndDismiss(
                            resolveServiceabilityMessage(isSuccess = false, currState.isServiceabilityEnabled)
                        )
                    }
                }
            }
        }
    }

    companion object
}
