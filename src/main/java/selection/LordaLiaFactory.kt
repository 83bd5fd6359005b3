/*
 * Assembles a LordaLiaInteractor for a single-option selection screen. It combines caller-supplied
 * streams, callbacks and params with objects it creates itself. Each build call makes a fresh
 * dispatcher set, store and mapper, so none of these are shared between interactors.
 */
package selection

import app.localization2.LocalizationRepository
import app.selection.LordaLiaStore
import app.state4.DispatcherFactory
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.single_option_selection.LordaLiaInteractor
import `in`.porter.driverapp.shared.root.single_option_selection.view.SingleOptionsSelectionStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import singleoption.LordaLiaEvents
import singleoption.LordaLiaMapper

class LordaLiaFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: LordaLiaEvents,
        params: LordaLiaParams,
        listener: LordaLiaListener,
        uiUtility: UiActions,
        stringsRepo: LocalizationRepository
    ): LordaLiaInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The strings come from the "single_options_selection" screen and are handed only to the
        // mapper.
        val localizationStrings: SingleOptionsSelectionStrings =
            stringsRepo.getScreenStrings("single_options_selection")
        // The store runs on the stateDispatcher of the same dispatcher set that the interactor
        // receives.
        val store = LordaLiaStore(dispatchers.stateDispatcher, params)
        val mapper =
            LordaLiaMapper(localizationStrings)
        return LordaLiaInteractor(
            dispatchers, coroutineExceptionHandler, localeStream,
            store, mapper, presenter, params, uiUtility, listener
        )
    }
}
