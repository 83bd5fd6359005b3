/*
 * Constructs the expression-of-interest interactor. One new state dispatcher is shared by the
 * reducer, through its stateDispatcher, and by the interactor. Screen strings fetched under
 * "expression_of_interest" are cast and wrapped in a strings mapper, and listener and params are
 * unpacked from the dependency object.
 */
package `in`.porter.driverapp.shared.root.loggedin.eoi

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import pelnovex.PelnoVexDependency
import `in`.porter.driverapp.shared.root.loggedin.eoi.PelnoVexInteractor
import pelnovex.PelnoVexPresenter
import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import pelnovex.PelnoVexDependency
import `in`.porter.driverapp.shared.root.loggedin.eoi.PelnoVexInteractor
import pelnovex.PelnoVexPresenter
import eq0.PelnoVexStateReducer
import fq0.PelnoVexScreenStrings
import fq0.PelnoVexStringsMapper
import stream.LocaleStream
import locale.LocaleModel

internal class PelnoVexBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: PelnoVexDependency,
        presenter: PelnoVexPresenter,
        stringsRepo: StringsRepository,
    ): PelnoVexInteractor {
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException at build time if the repository returns another type
        // for this key.
        val stringsMapper = PelnoVexStringsMapper(
            screenStrings = stringsRepo.getScreenStrings("expression_of_interest") as PelnoVexScreenStrings
        )
        val stateReducer = PelnoVexStateReducer(
            stateDispatcher = dispatcher.stateDispatcher
        )
        // This interactor takes the dispatcher as dispatchers, the reducer as reducer and the
        // strings mapper as vmMapper, so argument names differ from the other builders even though
        // the roles match.
        return PelnoVexInteractor(
            dispatchers = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = stateReducer,
            vmMapper = stringsMapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
        )
    }

}
