/*
 * Assembles the referral-result screen, named QuasaRex here, and keeps nothing between calls.
 * build creates a state/VM dispatcher and loads the "referral_result" screen strings. It gives the
 * dispatcher's state side to a QuasaRexStateDispatcher and the strings to a QuasaRexVMMapper. It
 * then passes all of these, with the dependency's params and listener, to a new
 * QuasaRexInteractorMP.
 */
package `in`.porter.driverapp.shared.root.contactsReferral.quasaRex

import coroutine2.InteractorCoroutineExceptionHandler
import locale.LocaleModel
import quasarex.QuasaRexDependency
import quasarex.QuasaRexInteractorMP
import `in`.porter.driverapp.shared.root.contactsReferral.quasaRex.QuasaRexStrings
import referralresultstate.QuasaRexStateDispatcher
import referralresultview.QuasaRexPresenter
import referralresultview.QuasaRexVMMapper
import statevm.StateVmFactory
import stream.LocaleStream
import strings.StringsRepository

class QuasaRexBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: QuasaRexDependency,
        presenter: QuasaRexPresenter,
        stringsRepo: StringsRepository
    ): QuasaRexInteractorMP {

        // One dispatcher per build call, shared by the interactor and the state dispatcher below,
        // so the mapper sees the same state the interactor updates.
        val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns anything other than
        // QuasaRexStrings for "referral_result".
        val strings = stringsRepo.getScreenStrings("referral_result") as QuasaRexStrings
        val stateDispatcher = QuasaRexStateDispatcher(stateVmInteractorDispatcher.stateDispatcher)
        // The strings are injected into the view mapper only; the interactor itself is not given
        // them.
        val viewMapper = QuasaRexVMMapper(strings)
        val params = dependency.params
        val quasaRexListener = dependency.listener

        return QuasaRexInteractorMP(
            stateVMInteractorDispatcher = stateVmInteractorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateDispatcher = stateDispatcher,
            vmMapper = viewMapper,
            presenter = presenter,
            listener = quasaRexListener,
            params = params
        )

    }
}
