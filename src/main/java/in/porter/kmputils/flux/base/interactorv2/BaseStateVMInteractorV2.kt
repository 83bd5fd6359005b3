/*
 * Maps a state store's states to view models and renders them on the UI dispatcher once the
 * interactor becomes active. On activation two coroutines start: one combines distinct states with
 * distinct locales, refreshes the shared string provider when the locale changes, maps each pair
 * and publishes the result to vmStream, while the other collects vmStream and calls the renderer.
 * Failed mappings are logged, handed to the background exception handler and dropped.
 */
package `in`.porter.kmputils.flux.base.interactorv2

import `in`.porter.kmputils.commons.localization.Locale
import app.mvi.ParentFlowHolder
import app.mvi.Renderer
import app.mvi.StateMapper
import app.mvi.StateStore
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization2.LocaleStringProvider
import logger.android.logger

open class BaseStateVMInteractorV2<Params : ParentFlowHolder, State, VM>(
    private val dispatchers: StateVMDispatchers,
    private val exceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: StateStore<State>,
    private val vmMapper: StateMapper<Params, State, VM>,
    private val localeStream: Flow<Locale>,
    private val basePresenter: Renderer<VM>,
    private val params: Params
) : BaseStateInteractor<State>(
    dispatchers.interactorDispatcher,
    exceptionHandler,
    reducer,
    params
) {

    companion object {}

    /**
     * Seeded from the reducer's current state, so vmStream holds a value before activation; as a
     * StateFlow it skips a VM equal to the current one.
     */
    private val mutableVmState = MutableStateFlow<VM>(mapToVm(reducer.currState))
    val vmStream: StateFlow<VM> = mutableVmState

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Both coroutines run concurrently, so the renderer first receives the seeded VM, then
        // each newly published one.
        launch { updateVmStream() }
        launch { callRender() }
    }

    private suspend fun callRender() {
        vmStream.collectSafeBackground {
            withContext(dispatchers.uiDispatcher) {
                basePresenter.render(it)
            }
        }
    }

    private fun mapToVm(state: State): VM {
        return vmMapper.map(params, state)
    }

    private suspend fun updateVmStream() {
        val vmStreamFlow = stateStream.distinctUntilChanged().combine(localeStream.distinctUntilChanged()) { state, locale ->
            try {
                // The string provider is shared through StateMapper and replaced only on a locale
                // change, so mapping after the swap reads the new locale's strings.
                if (StateMapper.stringProvider.locale != locale) {
                    StateMapper.getStringProviderAtomicRef().value = LocaleStringProvider(locale)
                }
                mapToVm(state)
            } catch (ex: Exception) {
                logger(this).error(
                    ex,
                    message = { "Failed to map VM from state: ${ex.message}" },
                    tag = "BaseStateVMInteractorV2"
                )
                exceptionHandler.backgroundExceptionHandler.handleException(coroutineContext, ex)
                null
            }
        }.mapNotNull { it } // states whose mapping failed produce no VM
        vmStreamFlow.collectSafeBackground {
            // When rendering is not allowed the VM is discarded, not queued; only a later state or
            // locale change publishes again.
            if (canCallRender) {
                mutableVmState.value = it
            }
        }
    }

}
