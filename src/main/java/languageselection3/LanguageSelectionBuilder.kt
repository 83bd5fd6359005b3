/*
 * Builds the language-selection interactor from the collaborators passed in and from objects it
 * creates itself. It makes one set of dispatchers and loads this screen's strings. It builds a
 * view model on the state dispatcher and a mapper over the strings. It then passes all of these to
 * the interactor, with the params and listener taken out of the dependency.
 */
package languageselection3

import `in`.porter.driverapp.shared.root.loggedin.onboardingStatus.languageSelection.LanguageSelectionInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingStatus.languageSelection.view.LanguageSelectionStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import coroutine2.InteractorCoroutineExceptionHandler
import languageselection2.LanguageSelectionMapper
import languageselection2.LanguageSelectionView2
import language.selection2.LanguageSelectionViewModel
import app.localization2.LocalizationRepository
import app.fenvizo.LanguageListProvider
import app.fenvizo.LanguageProvider
import app.state4.DispatcherFactory

class LanguageSelectionBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: LanguageSelectionView2,
        dependency: LanguageSelectionDependency,
        stringsRepo: LocalizationRepository,
        getCurrentQuariTra: LanguageProvider,
        getSupportedTrainingLanguages: LanguageListProvider
    ): LanguageSelectionInteractor {
        // The interactor receives this dispatcher set and the view model receives its
        // stateDispatcher, so both work on the same dispatchers.
        val interactorStateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast requires the repository to return LanguageSelectionStrings for this key; any
        // other type makes build throw ClassCastException.
        val strings = stringsRepo.getScreenStrings("training_language_selection")  as LanguageSelectionStrings

        // The view model is passed to the interactor as its reducer.
        val viewModel = LanguageSelectionViewModel(interactorStateVMDispatchers.stateDispatcher)
        val mapper = LanguageSelectionMapper(strings)
        return LanguageSelectionInteractor(
            dispatchers = interactorStateVMDispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = viewModel, vmMapper = mapper,
            presenter = presenter, params = dependency.params, listener = dependency.listener,
            getCurrentQuariTra = getCurrentQuariTra,
            getSupportedTrainingLanguages = getSupportedTrainingLanguages,
            localeStream = localeStream
        )
    }
}
