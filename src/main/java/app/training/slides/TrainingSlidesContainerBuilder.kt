/*
 * Assembles a training slides container interactor. It creates a dispatcher set, loads the
 * training classroom screen strings, and builds a store on that set's state dispatcher and a
 * view-model mapper. It then passes these, together with the caller's arguments, to the
 * interactor. Each build call makes fresh dispatchers, store and mapper, so two containers share
 * none of them.
 */
package app.training.slides

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.training.ContentLoadingColors
import coroutine2.InteractorCoroutineExceptionHandler
import content.file.TrainingContentRepository
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.GarvoTraStrings
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import localization2.HasStringProvider

class TrainingSlidesContainerBuilder {

    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: TrainingSlidesContainerUi,
        params: TrainingSlidesContainerParams,
        listener: TrainingContentListener,
        downloadRepo: TrainingContentRepository,
        stringMapper: HasStringProvider,
        colors: ContentLoadingColors,
        stringsRepo: LocalizationRepository,
    ): TrainingSlidesContainerInteractor {
        // The same dispatcher set goes to the interactor and supplies the store's state
        // dispatcher, so the store and the interactor use matching dispatchers.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if this screen key yields a strings type other than
        // GarvoTraStrings.
        val screenStrings = stringsRepo.getScreenStrings<GarvoTraStrings>("training_classroom")
        val store = TrainingSlidesContainerStore(dispatchers.stateDispatcher)
        val mapper = TrainingSlidesContainerMapper()

        // The store is passed in as the reducer, and the mapper turns params and state into the
        // width view model.
        return TrainingSlidesContainerInteractor(
            dispatchers = dispatchers,
            exceptionHandler = exceptionHandler,
            reducer = store,
            stringMapper = stringMapper,
            vmMapper = mapper,
            localeStream = localeStream,
            presenter = presenter,
            params = params,
            listener = listener,
            downloadRepo = downloadRepo,
            colors = colors,
            strings = screenStrings
        )
    }
}
