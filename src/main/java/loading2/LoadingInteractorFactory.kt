/*
 * Builds a LoadingInteractor for the loading screen, wiring a LoadingStateViewModel reducer, a
 * LoadingMapper and the caller's presenter, params and locale stream into it.
 */
package loading2

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.base.loading.LoadingInteractor
import `in`.porter.driverapp.shared.root.base.loading.view.LoadingStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import loading.LoadingStateViewModel
import loading3.LoadingContract
import loading3.LoadingMapper

class LoadingInteractorFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: LoadingContract,
        params: LoadingParams,
        stringsRepo: LocalizationRepository
    ): LoadingInteractor {
        // The cast is unchecked, so a value that is not LoadingStrings throws ClassCastException
        // before anything is built; its loading text seeds the reducer.
        val screenStrings = stringsRepo.getScreenStrings("loading") as LoadingStrings
        // A new set is created on each call; the reducer gets its stateDispatcher and the
        // interactor gets the whole set, so both use the same state dispatcher.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        return LoadingInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = LoadingStateViewModel(
                stateDispatcher = dispatchers.stateDispatcher,
                initialLoader = screenStrings.loading
            ),
            vmMapper = LoadingMapper(),
            presenter = presenter,
            params = params
        )
    }
}
