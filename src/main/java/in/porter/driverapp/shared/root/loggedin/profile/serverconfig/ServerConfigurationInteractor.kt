/*
 * When the interactor becomes active, it turns its deeplink parameters into FlashInfo entries for
 * the flash-values store and passes the same map to the store's staging header update. Separately,
 * it collects the presenter's next-tap stream and forwards every tap to the listener. Both jobs
 * start as independent coroutines once base activation has run. They share only the constructor
 * dependencies kept in the private fields.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.serverconfig

import `in`.porter.driverapp.shared.root.loggedin.profile.serverconfig.domain.FlashInfo
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import flashinfo.FlashValuesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.serverconfig.ServerConfigurationListener
import app.serverconfig.ServerConfigurationMarker
import app.serverconfig.ServerConfigurationParams
import app.server.config.ServerConfigurationState
import app.server.config.ServerConfigurationStore
import serverconfig.ServerConfigurationMapper
import serverconfig.ServerConfigurationVM
import serverconfig.ServerConfigurationView2

class ServerConfigurationInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: ServerConfigurationStore,
    vmMapper: ServerConfigurationMapper,
    presenter: ServerConfigurationView2,
    listener: ServerConfigurationListener,
    params: ServerConfigurationParams,
    stagingFlashIdRepo: FlashValuesStore
) : BaseStateVMInteractorV2<ServerConfigurationParams, ServerConfigurationState, ServerConfigurationVM>(
        dispatchers,
        interactorCoroutineExceptionHandler,
        reducer,
        vmMapper,
        localeStream,
        presenter,
        params
    ) {

    private val presenter: ServerConfigurationView2 = presenter
    internal val listener: ServerConfigurationListener = listener
    private val reducer: ServerConfigurationStore = reducer
    private val params: ServerConfigurationParams = params
    private val stagingFlashIdRepo: FlashValuesStore = stagingFlashIdRepo
    lateinit var router: ServerConfigurationMarker

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own coroutine because collecting taps suspends for as long as the
        // tap stream lasts, so staging work placed after it in one coroutine would stall.
        launch { StagingParamsHandler().invoke() }
        launch { NextTapHandler().invoke() }
    }

    inner class StagingParamsHandler {

        suspend operator fun invoke() {
            val deeplinkParams: Map<String, String> = params.deeplinkParams
            val flashInfo: List<FlashInfo> = flashInfosFrom(deeplinkParams)
            // The whole list is assigned to the store at once; an empty deeplink map yields an
            // empty list here.
            stagingFlashIdRepo.value = flashInfo
            updateStagingHeader(params.deeplinkParams)
        }

        private suspend fun updateStagingHeader(stagingPickerQueryParams: Map<String, String>) {
            reducer.updateStagingFlashIdHeader(stagingPickerQueryParams)
        }

        private suspend fun flashInfosFrom(map: Map<String, String>): List<FlashInfo> {
            // Each entry becomes FlashInfo with the value first and the key second, so an entry
            // "k" to "v" gives FlashInfo("v", "k"); list order follows the map's iteration order.
            return map.entries.map { FlashInfo(it.value, it.key) }
        }
    }

    inner class NextTapHandler {

        suspend operator fun invoke() {
            presenter.didClickNext().collect(NextTapCollector(this@ServerConfigurationInteractor))
        }

        inner class NextTapCollector(private val interactor: ServerConfigurationInteractor) :
            FlowCollector<Unit> {

            override suspend fun emit(value: Unit) {
                // Every emitted Unit triggers one handleNextTap call, so repeated taps are each
                // forwarded rather than merged.
                interactor.listener.handleNextTap()
            }
        }
    }
}
