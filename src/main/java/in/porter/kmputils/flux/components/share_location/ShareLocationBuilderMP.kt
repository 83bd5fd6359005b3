/*
 * Builds a share-location interactor from geocoding, places and GPS services supplied by the
 * caller. The method creates its own dispatcher bundle, a store on that bundle's state dispatcher,
 * and a strings mapper backed by ShareLocationStrings. Params and listener are read from the
 * dependency object, and everything is then passed by name to the interactor. Each build yields
 * independent state.
 */
package `in`.porter.kmputils.flux.components.share_location

import coroutine2.InteractorCoroutineExceptionHandler
import geocoding.GeoCodingService
import gpslocation.GetLocationFromGps
import `in`.porter.kmputils.flux.components.share_location.view.ShareLocationStrings
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import places.PlacesService
import sharelocationcore.ShareLocationDependency
import sharelocationcore.ShareLocationInteractor
import sharelocationpresenter.ShareLocationPresenter
import sharelocationpresenter.ShareLocationStringsMapper
import sharelocationstore.ShareLocationStore
import statevm.StateVmFactory

class ShareLocationBuilderMP {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        dependency: ShareLocationDependency,
        presenter: ShareLocationPresenter,
        geoCodingService: GeoCodingService,
        placesService: PlacesService,
        getLocationFromGPS: GetLocationFromGps,

        ): ShareLocationInteractor {

        // A new dispatcher bundle per call. The store and the interactor receive the same bundle,
        // so store updates use the dispatcher the interactor was given.
        val dispatchers = StateVmFactory.createStateVMInteractorDispatcher()
        val store = ShareLocationStore(dispatchers.stateDispatcher)


        // The mapper gets its text from a new ShareLocationStrings instance, which ties the
        // presenter-side mapper to this module's string resources.
        val shareLocationStringsMapper = ShareLocationStringsMapper(
            shareLocationStringProvider = ShareLocationStrings()
        )
        return ShareLocationInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            params = dependency.params,
            store = store,
            presenter = presenter,
            shareLocationStringsMapper = shareLocationStringsMapper,
            listener = dependency.listener,
            geoCodingService = geoCodingService,
            placesService = placesService,
            getLocationFromGPS = getLocationFromGPS
        )
    }
}
