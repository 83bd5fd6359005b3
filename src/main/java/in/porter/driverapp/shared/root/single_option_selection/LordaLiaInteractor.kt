/*
 * Runs a single-option selection screen. Once active, it collects two presenter event streams at
 * the same time. Tapped option strings go straight to the store. Each continue tap reads the
 * store's current selection and either hands its text to the listener or shows the params' error
 * toast. Selection state lives only in the store, so a continue tap before any option tap always
 * takes the error path.
 */
package `in`.porter.driverapp.shared.root.single_option_selection

import app.selection.LordaLiaState
import app.selection.LordaLiaStore
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import selection.LordaLiaListener
import selection.LordaLiaParams
import singleoption.LordaLiaEvents
import singleoption.LordaLiaMapper
import singleoption.LordaLiaVM

class LordaLiaInteractor(

    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: LordaLiaStore,
    private val vmMapper: LordaLiaMapper,
    private val presenter: LordaLiaEvents,
    private val params: LordaLiaParams,
    private val uiUtility: UiActions,
    private val listener: LordaLiaListener,

    ) : BaseStateVMInteractorV2<LordaLiaParams, LordaLiaState, LordaLiaVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each stream gets its own coroutine because collect suspends until its flow ends, so
        // collecting both in one coroutine would never reach the second.
        launch { OptionTapHandler().invoke() }
        launch{
            ContinueTapHandler().invoke()
        }
    }

    inner class ContinueTapHandler {

        suspend fun invoke() {
            presenter.didTapContinueBtn().collect {
                handleContinue()
            }
        }

        // Reports the selected option to the listener, or shows an error toast when nothing is selected.
        private suspend fun handleContinue() {
            // The state is read at tap time, so it reflects every selection the option handler has
            // already passed to the store.
            val state = currState
            val selectedOption = state.selectedOption
            if (selectedOption == null) showNoneSelectedError() else {
                // Only the option's text reaches the listener, not the option object.
                listener.done(selectedOption.text)
            }
        }

        private fun showNoneSelectedError() {
            val noneSelectedErrorMsg = params.noneSelectedErrorMsg
            uiUtility.showToast(noneSelectedErrorMsg)
        }



    }


    inner class OptionTapHandler {

        suspend fun invoke() {
            presenter.didTapOption().collect(OptionSelectedCollector(this@LordaLiaInteractor))
        }



        inner class OptionSelectedCollector(private val interactor: LordaLiaInteractor) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Each tapped value goes to the store unchanged; the store decides what becomes
                // selectedOption.
                interactor.reducer.onOptionSelected(value)
            }
        }
    }

}
