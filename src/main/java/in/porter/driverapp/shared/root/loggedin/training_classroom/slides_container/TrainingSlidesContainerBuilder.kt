/*
 * Wires the slides-container screen into a TrainingSlidesContainerContract. Eight of the nine
 * arguments pass straight through to the contract. stringsRepo is used up here to fetch the screen
 * strings. The builder itself creates the dispatcher, the state holder and a
 * TorreFenContainerVMMapper. The holder is built on the dispatcher's stateDispatcher, so holder
 * and contract share one dispatcher. The contract gets text from two sources side by side: the
 * caller's stringMapper and the looked-up strings.
 */
package `in`.porter.driverapp.shared.root.loggedin.training_classroom.slides_container

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import trainingdownload.TrainingDownloadRepo
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.GarvoTraColors
import strings.StringsRepository
import stream.LocaleStream
import trainingstrings.GarvoTraScreenStrings
import slidescontainer.TrainingSlidesContainerContract
import slidescontainer.TrainingSlidesContainerListener
import app.training.slides.TrainingSlidesContainerParams
import slidescontainer.TrainingSlidesContainerPresenter
import slidescontainer.TrainingSlidesContainerStateHolder
import locale.LocaleModel
import locale.StringMapper

internal class TrainingSlidesContainerBuilder(
) {

    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: TrainingSlidesContainerPresenter,
        params: TrainingSlidesContainerParams,
        listener: TrainingSlidesContainerListener,
        downloadRepo: TrainingDownloadRepo,
        stringMapper: StringMapper,
        colors: GarvoTraColors,
        stringsRepo: StringsRepository
    ): TrainingSlidesContainerContract {

        // Created first because the state holder below needs its stateDispatcher. The same object
        // is then handed to the contract as interactorDispatcher.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Looks up screen strings under the "training_classroom" key, the same key
        // GarvoTraBuilder uses, so container and classroom read one string set.
        val stringsProvider = stringsRepo.getScreenStrings<GarvoTraScreenStrings>("training_classroom")
        // Takes only the state dispatcher. The classroom holder in GarvoTraBuilder also receives
        // params; this one does not.
        val stateHolder = TrainingSlidesContainerStateHolder(dispatcher.stateDispatcher)
        // Created with no arguments, so nothing from this build call is built into the mapper.
        val viewModelMapper = TorreFenContainerVMMapper()

        // The colors argument is passed on as taldaVikColors, while the raw screen
        // strings are passed as stringsProvider without a wrapper, unlike the classroom builder.
        return TrainingSlidesContainerContract(
            interactorDispatcher = dispatcher,
            interactorCoroutineExceptionHandler = exceptionHandler,
            stateHolder = stateHolder,
            stringMapper = stringMapper,
            viewModelMapper = viewModelMapper,
            localeStream = localeStream,
            presenter = presenter,
            params = params,
            listener = listener,
            downloadRepo = downloadRepo,
            taldaVikColors = colors,
            stringsProvider = stringsProvider,
        )
    }
}
