/*
 * Builds the trip-settings training popup. build creates a state dispatcher typed on TalveVanState
 * and TalveVanUiAction and reads the strings stored under the trip_settings key. It hands the
 * dispatcher's stateDispatcher to TalveVanStateHelper and the strings to TalveVanStringsMapper. It
 * then passes these, with the locale stream, presenter, params and listener, to
 * TalveVanTrainingInteractor.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.trip_settings.trainingpopup

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import talvevan.training.TalveVanTrainingDependency
import `in`.porter.driverapp.shared.root.loggedin.home.trip_settings.trainingpopup.TalveVanTrainingInteractor
import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import talvevan.training.TalveVanTrainingDependency
import `in`.porter.driverapp.shared.root.loggedin.home.trip_settings.trainingpopup.TalveVanTrainingInteractor
import qw0.TalveVanStateHelper
import rw0.TalveVanStringsMapper
import rw0.TalveVanTrainingPresenter
import vw0.TalveVanStrings
import locale.LocaleModel

internal class TalveVanTrainingBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        dependency: TalveVanTrainingDependency,
        presenter: TalveVanTrainingPresenter,
        stringsRepo: StringsRepository,
    ): TalveVanTrainingInteractor {
        val stateVMDispatecher =
            StateVmFactory.createStateVMInteractorDispatcher<TalveVanState, TalveVanState, TalveVanUiAction >()
        // The as cast throws right here if the repository returns another strings type or null for
        // trip_settings, so this key and TalveVanStrings must stay paired.
        val screenStrings = stringsRepo.getScreenStrings("trip_settings") as TalveVanStrings
        val stateHelper = TalveVanStateHelper(stateVMDispatecher.stateDispatcher)
        val stringsMapper = TalveVanStringsMapper(screenStrings)
        val params = dependency.params
        val listener = dependency.listener

        // Named arguments keep the binding independent of order. The interactor reaches the screen
        // strings only through stringsMapper.
        return TalveVanTrainingInteractor(
            stateVMInteractorDispatcher = stateVMDispatecher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateHelper = stateHelper,
            stringsMapper = stringsMapper,
            presenter = presenter,
            listener = listener,
            params = params
        )
    }
}
