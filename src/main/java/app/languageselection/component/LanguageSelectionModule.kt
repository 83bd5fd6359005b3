/*
 * Supplies two bindings for the language-selection component: the shared interactor and the
 * router. The shared interactor is built by languageselection3.LanguageSelectionBuilder from
 * parent-component services plus the bound shared dependency.
 */
package app.languageselection.component

import app.fenvizo.LanguageListProvider
import app.fenvizo.LanguageProvider
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingStatus.languageSelection.LanguageSelectionView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.onboardingStatus.languageSelection.LanguageSelectionInteractor
import languageselection2.LanguageSelectionView2
import languageselection3.LanguageSelectionDependency

@Module
abstract class LanguageSelectionModule {

    companion object {

        @Provides
        @JvmStatic
        fun provideLanguageSelectionInteractorMP(
            parentComponent: app.languageselection.component.LanguageSelectionBuilder.LanguageSelectionParentComponent,
            presenter: LanguageSelectionView2,
            dependency: LanguageSelectionDependency,
            getSupportedTrainingLanguages: LanguageListProvider,
            getCurrentQuariTra: LanguageProvider,
        ): LanguageSelectionInteractor {
            // The arguments are positional, so their order must match the external builder's
            // parameter list. The locale stream is requested from the app language repository each
            // time this provider runs.
            return languageselection3.LanguageSelectionBuilder().build(

                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter,
                dependency,
                parentComponent.stringsRepo(),
                getCurrentQuariTra, getSupportedTrainingLanguages)
        }

        @Provides
        @JvmStatic
        fun router(
            component: app.languageselection.component.LanguageSelectionBuilder.LanguageSelectionComponent,
            view: LanguageSelectionView,
            interactor: LanguageSelectionRibInteractor
        ): LanguageSelectionRouter {
            // The router receives the RIB interactor, not the shared one. The shared interactor
            // only gets the router when LanguageSelectionBuilder.build assigns it.
            return LanguageSelectionRouter(view, interactor, component)
        }
    }
}
