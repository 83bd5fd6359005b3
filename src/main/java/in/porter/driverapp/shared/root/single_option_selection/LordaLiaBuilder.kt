package `in`.porter.driverapp.shared.root.single_option_selection

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import uiutility.UiUtility
import stream.LocaleStream
import wh1.LordaLiaInteractor
import wh1.LordaLiaListener
import wh1.LordaLiaParams
import locale.LocaleModel
import xh1.LordaLiaStateHolder
import yh1.LordaLiaMapper
import yh1.LordaLiaPresenter
import yh1.LordaLiaStrings

/**
 * Builds the single option selection interactor from params and a listener passed in directly
 * rather than through a dependency object.
 */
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
        // The screen name here is "single_options_selection", plural, unlike the type name; the
        // cast throws if that key yields another strings type.
        val strings =
            stringsRepo.getScreenStrings(screenName = "single_options_selection") as LordaLiaStrings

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
