/*
 * Builds a search-location interactor from caller-supplied services and a store and mapper created
 * inside the method. A new dispatcher bundle is made for each build. Its state dispatcher drives
 * the store, and the bundle itself goes to the interactor, so both run on the same dispatchers.
 */
package `in`.porter.kmputils.flux.components.search_location

import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.components.search_location.view.SearchLocationVMMapper
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import places.PlacesService
import searchlocationcore.SearchLocationDependency
import searchlocationcore.SearchLocationInteractor
import searchlocationpresenter.SearchLocationPresenter
import searchlocationstore.SearchLocationStore
import statevm.StateVmFactory

class SearchLocationBuilderMP {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        dependency: SearchLocationDependency,
        presenter: SearchLocationPresenter,
        placesService: PlacesService
    ): SearchLocationInteractor {
        val dispatchers = StateVmFactory.createStateVMInteractorDispatcher()
        val store = SearchLocationStore(dispatchers.stateDispatcher)
        val mapper = SearchLocationVMMapper()
        // Arguments are positional, so their order must match the interactor constructor. The
        // listener and params are unpacked from the dependency object rather than passing it
        // whole.
        return SearchLocationInteractor(
            dispatchers,
            interactorCoroutineExceptionHandler,
            localeStream,
            store,
            mapper,
            presenter,
            dependency.listener,
            dependency.params,
            placesService
        )
    }
}
