/*
 * Drives the app language selection screen. Once active, it collects two presenter streams in
 * separate coroutines. Language changes go into the reducer as locale strings. Each continue click
 * reads the selected locale from the current state. If there is none, it shows a toast asking for
 * a language; otherwise it records the choice to analytics and passes it to the listener. The
 * reducer, mapper, locale stream and presenter are handed to the base interactor.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection

import app.language.selection.LanguageSelectionMapper
import app.language.selection.AppLanguageSelectionVM
import app.language.selection.LanguageSelectionView2
import app.locale.toShortString
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import language.selection.AppLanguageSelectionState
import language.selection.AppLanguageSelectionStateHolder
import languageselection.AppLanguageAnalytics
import languageselection.AppLanguageSelectionParams
import languageselection.LanguageSelectionListener

class AppLanguageSelectionInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val presenter: LanguageSelectionView2,
    internal val reducer: AppLanguageSelectionStateHolder,
    private val listener: LanguageSelectionListener,
    private val ui: UiActions,
    private val vmMapper: LanguageSelectionMapper,
    private val params: AppLanguageSelectionParams,
    private val analytics: AppLanguageAnalytics,
    localeStream: Flow<Locale>,
    private val strings: AppLanguageSelectionStrings,
) : BaseStateVMInteractorV2<AppLanguageSelectionParams, AppLanguageSelectionState, AppLanguageSelectionVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params,
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each stream gets its own coroutine because collect suspends until its flow ends, so
        // collecting both in one coroutine would block the second.
        launch { LanguageChangesObserver().invoke() }
        launch { ContinueClickHandler().invoke() }
    }

    /**
     * This is an inner class so it can use the enclosing interactor's presenter, strings,
     * analytics and listener. It passes itself to ContinueClickCollector, which calls back into
     * it.
     */
    inner class ContinueClickHandler {

        suspend operator fun invoke() {
            presenter.continueClicks()
                .collect(ContinueClickCollector(this@AppLanguageSelectionInteractor, this))
        }

        fun showSelectLanguageToast() {
            ui.showToast(
                strings.selectLanguage,
            )
        }

        suspend fun selectLanguage(
            locale: Locale,
        ) {
            // Analytics gets the locale's short string form before the listener is told, so the
            // event is recorded even if the listener then moves away from this screen.
            analytics.recordAppLanguageSelection(
                locale.toShortString(),
            )
            listener.onLanguageSelected(locale)
        }
    }

    inner class LanguageChangesObserver {

        suspend operator fun invoke() {
            presenter.languageChanges()
                .collect(LanguageChangeCollector(interactor = this@AppLanguageSelectionInteractor))
        }
    }

    // Asks for a language first when none is selected yet.
    private class ContinueClickCollector(
        private val interactor: AppLanguageSelectionInteractor,
        private val handler: ContinueClickHandler,
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            // The state is read anew on every click rather than cached. A click always acts on the
            // latest reduced state.
            val selectedLocale = interactor.currState.selectedLocale
            if (selectedLocale == null) {
                handler.showSelectLanguageToast()
                return
            }
            handler.selectLanguage(selectedLocale)
        }
    }

    private class LanguageChangeCollector(
        private val interactor: AppLanguageSelectionInteractor,
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            // The emitted string goes to the reducer as is; any parsing into a locale happens
            // inside updateAppLocale.
            interactor.reducer.updateAppLocale(
                value,
            )
        }
    }
}
