/*
 * Turns a StateStore's states into view models and pushes them to a Renderer. vmState is seeded at
 * construction with the reducer's current state mapped to a VM, so vmStream has a value before
 * activation. On activation, two coroutines start. One combines distinct states with distinct
 * locales, maps each pair and stores the VM. The other renders every VM that vmStream emits.
 * combine waits until both the state and locale streams have emitted once, and MutableStateFlow
 * skips a VM equal to the current one, so an unchanged VM is not rendered again.
 */
package `in`.porter.kmputils.flux.base.interactorv2

import app.mvi.Renderer
import app.mvi.StateMapper
import app.mvi.StateStore
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization2.LocaleStringProvider

open class BaseStateVMInteractor<Params, State, VM>(
    private val dispatchers: StateVMDispatchers,
    private val exceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: StateStore<State>,
    private val vmMapper: StateMapper<Params, State, VM>,
    private val localeStream: Flow<Locale>,
    internal val basePresenter: Renderer<VM>,
    private val params: Params,
) : BaseStateInteractor<State>(dispatchers.interactorDispatcher, exceptionHandler, reducer) {
    // 1. Use mapped VM as state
    private val vmState = MutableStateFlow(mapToVM(reducer.currState))

    // 2. Expose vm as readonly stream
    public val vmStream: StateFlow<VM> = vmState

    private fun mapToVM(state: State): VM {
        return vmMapper.map(params, state)
    }

    // 3. Map stateStream to VMStream and merge with locale stream
    private fun buildVMStream(): Flow<VM?> =
        stateStream.distinctUntilChanged()
            .combine(localeStream.distinctUntilChanged()) { state, locale ->
                mapWithLocale(locale, state)
            }

    private fun mapWithLocale(locale: Locale, state: State): VM? {
        return try {
            // The string provider lives on StateMapper rather than on this instance, and it is
            // swapped only when the locale changes, so every mapper that reads it picks up the new
            // locale.
            if (StateMapper.stringProvider.locale != locale) {
                StateMapper.getStringProviderAtomicRef().value = LocaleStringProvider(locale)
            }
            mapToVM(state)
        } catch (e: Exception) {
            // A failed mapping is reported to the background handler and becomes null. The
            // mapNotNull below drops it, so vmStream keeps its last VM and the combined stream
            // keeps running.
            exceptionHandler.backgroundExceptionHandler.handleException(coroutineContext, e)
            null
        }
    }

    // 4. Update VMStream
    private suspend fun updateVMStream() {
        val vmStream = buildVMStream()
        vmStream.mapNotNull { it }
            .collectSafeBackground {
                // While rendering is not allowed, the new VM is discarded rather than queued.
                if (canCallRender) {
                    vmState.value = it
                }
            }
    }

    // 5. Propagate to presenter
    private suspend fun callRender() {
        vmStream
            .collectSafeBackground {
                // Collection runs in the background, but render is switched onto the UI
                // dispatcher.
                withContext(dispatchers.uiDispatcher) {
                    basePresenter.render(it)
                }
            }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { updateVMStream() }
        launch { callRender() }
    }
}
