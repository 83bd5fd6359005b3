/*
 * Dagger module for the country selection component. The interactor provider hands construction to
 * the countryselection package builder, drawing the exception handler, analytics, strings and
 * locale stream from the parent component. The router provider then joins the view, the
 * CountrySelectionRouter and the built component into a CountrySelectionViewRouter.
 */
package app.countryselection

import analytics7.EventRecorder2
import app.countryselection2.CountrySelectionViewModel
import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountrySelectionView
import countryselection.CountrySelectionDependency
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedout.countryselection.CountrySelectionInteractor

@Module
abstract class CountrySelectionModule {

    companion object {

        @Provides
        @JvmStatic
        fun provideCountrySelectionInteractorMP(
            presenter: CountrySelectionViewModel,
            dependency: CountrySelectionDependency,
            parentComponent: CountrySelectionBuilder.ParentComponent,
            eventRecorder: EventRecorder2
        ): CountrySelectionInteractor {
            // This is the countryselection package builder, not the CountrySelectionBuilder in
            // this package; every dependency is passed to it as a named argument.
            return countryselection.CountrySelectionBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                dependency = dependency,
                presenter = presenter,
                analytics = parentComponent.analytics(),
                stringsRepo = parentComponent.stringsRepo(),
                eventRecorder = eventRecorder,
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream()
            )
        }

        @Provides
        @JvmStatic
        fun router(
            component: CountrySelectionBuilder.CountrySelectionBuildComponent,
            view: CountrySelectionView,
            interactor: CountrySelectionRouter
        ): CountrySelectionViewRouter {
            // The parameter named interactor is the CountrySelectionRouter, passed in as the
            // router's interactor.
            return CountrySelectionViewRouter(view, interactor, component)
        }



    }
}
