/*
 * Builds a LordaLiaInteractor from params and a listener that the caller passes in directly rather
 * than through a dependency object. Screen strings are loaded once and passed to LordaLiaMapper.
 * The dispatcher from StateVmFactory goes to the interactor, while its state dispatcher, together
 * with params, goes to LordaLiaStateHolder.
 */
package `in`.porter.driverapp.shared.root.single_option_selection

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import uiutility.UiUtility
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.single_option_selection.LordaLiaInteractor
import selection.LordaLiaListener
import selection.LordaLiaParams
import locale.LocaleModel
import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import uiutility.UiUtility
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.single_option_selection.LordaLiaInteractor
import selection.LordaLiaListener
import selection.LordaLiaParams
import locale.LocaleModel
import xh1.LordaLiaStateHolder
import singleoption.LordaLiaMapper
import yh1.LordaLiaPresenter
import yh1.LordaLiaStrings

internal class LordaLiaBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: LordaLiaPresenter,
        params: LordaLiaParams,
        listener: LordaLiaListener,
        uiUtility: UiUtility,
        stringsRepo: StringsRepository
    ): LordaLiaInteractor {
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Looked up under the key single_options_selection; the as cast throws ClassCastException
        // unless the returned object is LordaLiaStrings.
        val strings =
            stringsRepo.getScreenStrings(screenName = "single_options_selection") as LordaLiaStrings

        // The same params instance goes to both the state holder and the interactor, and uiUtility
        // is passed through unchanged.
        return LordaLiaInteractor(
            dispatcher = dispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            stateHolder = LordaLiaStateHolder(
                stateDispatcher = dispatcher.getStateDispatcher(),
                params = params
            ),
            mapper = LordaLiaMapper(strings),
            presenter = presenter,
            params = params,
            uiUtility = uiUtility,
            listener = listener
        )
    }
}
