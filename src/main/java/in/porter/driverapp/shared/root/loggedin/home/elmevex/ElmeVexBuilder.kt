/*
 * Assembles an ElmeVexInteractor from the caller's streams, presenter, params and listener, and
 * adds the pieces it creates itself. Each call to build makes a new state VM dispatcher. The
 * dispatcher goes to the interactor as its view model, and its stateDispatcher goes to an
 * ElmeVexStateHolder, so the holder and the interactor work from the same dispatcher. The raw
 * Analytics is wrapped in ElmeVexAnalytics. No strings repository is read here; ElmeVexVMMapper is
 * built with no arguments.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.elmevex

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import `in`.porter.driverapp.shared.root.loggedin.home.elmevex.view.ElmeVexVMMapper
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import talbera.ElmeVexAnalytics
import `in`.porter.driverapp.shared.root.loggedin.home.elmevex.ElmeVexInteractor
import alvilin.ElmeVexListener
import talbera.ElmeVexParams
import vehiclebrandingstate.ElmeVexStateHolder
import vehiclebrandingview.ElmeVexPresenter

class ElmeVexBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        presenter: ElmeVexPresenter,
        params: ElmeVexParams,
        listener: ElmeVexListener,
        talbeRaRequiredStream: Flow<Boolean>,
        analytics: Analytics
    ): ElmeVexInteractor {
        // A new dispatcher is made on each call, so interactors from separate build calls never
        // share one. The state holder below gets this same instance's stateDispatcher.
        val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // talbeRaRequiredStream is passed through unchanged; the builder keeps no
        // reference to it.
        return ElmeVexInteractor(
            viewModel = stateVmInteractorDispatcher,
            talbeRaRequiredStream = talbeRaRequiredStream,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            stateHolder = ElmeVexStateHolder(stateVmInteractorDispatcher.stateDispatcher),
            stringsMapper = ElmeVexVMMapper(),
            presenter = presenter,
            listener = listener,
            params = params,
            analytics = ElmeVexAnalytics(analytics)
        )
    }
}
