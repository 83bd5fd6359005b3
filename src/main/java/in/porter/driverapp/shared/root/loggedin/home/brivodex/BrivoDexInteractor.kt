/*
 * Runs a screen where the driver picks which states to enable. Once active, it logs a view event
 * and listens on three presenter streams. Radio taps log the tapped item with its current enabled
 * flag, then ask the reducer to update it. Back taps, confirm taps and handleBackPress all call
 * updatePreferenceAndDismiss, which sends the enabled ids and then dismisses the screen.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.brivodex

import app.common.RecordingExceptionHandler
import app.outstation.preferences.PreferencesRequest
import app.outstation.preferences.States
import app.outstation2.BrivoDexState
import app.outstation2.BrivoDexStore
import app.brivodex.BrivoDexEvents
import app.brivodex.BrivoDexMapper
import app.brivodex.BrivoDexVM
import app.state4.StateVMDispatchers
import app.vas.VASConfigsManager
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import outstation.preference.BrivoDexAnalytics
import outstation.preference.BrivoDexComponent
import outstation.preference.BrivoDexListener
import outstation.preference.BrivoDexParams

class BrivoDexInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: BrivoDexStore,
    vmMapper: BrivoDexMapper,
    private val presenter: BrivoDexEvents,
    private val listener: BrivoDexListener,
    private val brivoDexAnalytics: BrivoDexAnalytics,
    private val params: BrivoDexParams,
    private val vasConfigsManager: VASConfigsManager
) : BaseStateVMInteractor<BrivoDexParams, BrivoDexState, BrivoDexVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    /**
     * It must be assigned before it is read; otherwise the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: BrivoDexComponent

    fun handleBackPress() {
        launch {
            updatePreferenceAndDismiss()
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { brivoDexAnalytics.trackOSPreferenceViewed() }
        // Each collector runs in its own coroutine because a collect suspends while its flow stays
        // open, so running them in sequence would stop later handlers from starting.
        launch { BackButtonTapHandler().invoke() }
        launch { ConfirmButtonTapHandler().invoke() }
        launch { StateSelectionHandler().invoke() }
    }

    private inner class BackButtonTapHandler {
        suspend operator fun invoke() {
            presenter.onBackBtnClick().collectSafeForeground { updatePreferenceAndDismiss() }
        }
    }

    private inner class ConfirmButtonTapHandler {
        suspend operator fun invoke() {
            presenter.onConfirmBtnClick().collectSafeForeground { updatePreferenceAndDismiss() }
        }
    }

    private inner class StateSelectionHandler {
        suspend operator fun invoke() {
            // If an emitted id is not in preferences, first throws NoSuchElementException.
            presenter.onStateRadioBrnClick()
                .collectSafeForeground { itemId ->
                    val item = currState.preferences.first { it.id == itemId }
                    // The enabled flag is read before updatePreference runs, so it reports the
                    // value this tap started from.
                    brivoDexAnalytics.trackOSPreferenceToggleClick(itemId, enabled = item.isEnabled)
                    reducer.updatePreference(itemId)
                }
        }
    }

    private suspend fun updatePreferenceAndDismiss() {
        // For example, A enabled, B disabled and C enabled gives [A, C]; an empty list is still
        // sent.
        val states =
            currState.preferences.filter { it.isEnabled }.map { it.id }
        brivoDexAnalytics.trackUpdatePreferences(states)
        // A failed update is only recorded, so dismiss still runs below.
        try {
            vasConfigsManager.updatePreferences(request = PreferencesRequest(States(states)))
        } catch (exception: Throwable) {
            RecordingExceptionHandler(exception)
        }

        listener.dismiss()
    }
}
