/*
 * Runs a language picker: when the interactor becomes active it starts three foreground coroutines
 * that load languages, track picks and handle continue clicks. The loader and the pick collector
 * both write into the reducer, which holds the shared state. The continue handler reads that
 * state's selected language and hands it to the listener. A language must be in state before
 * continue is clicked, or the hand-off throws.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingStatus.languageSelection

import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.localization.Language
import languageselection3.LanguageSelectionListener
import languageselection3.LanguageSelectionOutput
import languageselection3.LanguageSelectionParams
import language.selection2.LanguageSelectionState
import language.selection2.LanguageSelectionViewModel
import app.fenvizo.LanguageListProvider
import app.fenvizo.LanguageProvider
import languageselection2.LanguageSelectionMapper
import languageselection2.LanguageSelectionVM
import languageselection2.LanguageSelectionView2

class LanguageSelectionInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: LanguageSelectionViewModel,
    vmMapper: LanguageSelectionMapper,
    private val presenter: LanguageSelectionView2,
    params: LanguageSelectionParams,
    private val listener: LanguageSelectionListener,
    private val getCurrentQuariTra: LanguageProvider,
    private val getSupportedTrainingLanguages: LanguageListProvider,
localeStream: Flow<Locale>
) : BaseStateVMInteractorV2<LanguageSelectionParams,
        LanguageSelectionState,
        LanguageSelectionVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params,
) {

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var router: LanguageSelectionOutput

    override fun didBecomeActive() {
        super.didBecomeActive()
        // The three coroutines are not ordered, so a pick can land before the initial language is
        // stored and then be overwritten by it.
        launchSafeForeground { InitLanguages().invoke() }
        launchSafeForeground { LanguageSelectionClicks().invoke() }
        launchSafeForeground { ContinueButtonClicks().invoke() }
    }

    private inner class InitLanguages {
        suspend operator fun invoke() {
            val language = getCurrentQuariTra()
            val supportedLanguages = getSupportedTrainingLanguages()
            // A null supported list becomes an empty one, so the reducer always receives a list.
            reducer.updateSupportedLanguages(supportedLanguages ?: emptyList())
            reducer.updateSelectedLanguage(language)
        }
    }

    inner class LanguageSelectionClicks {
        suspend operator fun invoke() {
            presenter.languageSelectionClicks().collect(
                LanguageSelectionClickCollector(
                    interactor = this@LanguageSelectionInteractor
                )
            )
        }
        private inner class LanguageSelectionClickCollector(
            private val interactor: LanguageSelectionInteractor
        ) : FlowCollector<Language> {
            override suspend fun emit(value: Language) {
                // Each emitted language replaces the previous selection, so the last pick wins.
                interactor.reducer.updateSelectedLanguage(value)
            }
        }
    }


    inner class ContinueButtonClicks {
        suspend operator fun invoke() {
            (presenter.continueButtonClicks().collect(
                ContinueButtonClickCollector(
                    interactor = this@LanguageSelectionInteractor
                )
            ))
        }
        private inner class ContinueButtonClickCollector(
            private val interactor: LanguageSelectionInteractor
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // Each emission carries nothing, so every continue click notifies the listener
                // again with whatever is selected at that moment.
                interactor.notifyLanguageSelected()
            }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when neither the initial load nor a pick has
     * set a language.
     */
    private suspend fun notifyLanguageSelected() {
        listener.onLanguageSelected(
            requireNotNull(currState.selectedLanguage)
        )
    }

}
