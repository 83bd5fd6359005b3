/*
 * Assembles a TrainingImageSlideContract from the caller's collaborators plus three objects it
 * creates itself: a dispatcher, a BraviNexVMMapper and a state holder. The holder is built on the
 * dispatcher's stateDispatcher, so the holder and the contract both work through the one
 * dispatcher made here.
 */
package `in`.porter.driverapp.shared.root.loggedin.training_classroom.image_slide

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import imageslide.TrainingImageSlideContract
import imageslide.TrainingImageSlideListener
import imageslide.TrainingImageSlideParams
import imageslide.TrainingImageSlideStateHolder
import locale.LocaleModel

internal class BraviNexBuilder(
) {

    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        params: TrainingImageSlideParams,
        presenter: BraviNexPresenter,
        listener: TrainingImageSlideListener
    ): TrainingImageSlideContract {

        // Called once per build, and this one result feeds both the state holder and the
        // contract's interactorDispatcher.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        val viewModelMapper = BraviNexVMMapper()
        // The holder takes only the state dispatcher, with no params or initial data.
        val stateHolder = TrainingImageSlideStateHolder(dispatcher.stateDispatcher)

        return TrainingImageSlideContract(
            interactorDispatcher = dispatcher,
            interactorCoroutineExceptionHandler = exceptionHandler,
            viewModelMapper = viewModelMapper,
            localeStream = localeStream,
            stateHolder = stateHolder,
            params = params,
            presenter = presenter,
            listener = listener
        )
    }
}
