/*
 * Dagger providers for the screen's singleton interactor and router. The interactor is built by
 * the shared interactor builder from the instances bound in VeltaZaBuilder, plus services pulled
 * from the parent component. The router receives the component itself so the child builders can
 * use it as their parent.
 */
package app.veltaza.di

import android.view.ViewGroup
import app.countryselection.CountrySelectionBuilder
import app.loading.LoadingBuilder
import veltaza.VeltaZaDependency
import veltaza.VeltaZaBuilder as VeltaZaInteractorBuilder
import veltaza.VeltaZaPlatformDependency
import country.MutableCountryRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import `in`.porter.driverapp.shared.root.loggedout.veltaza.VeltaZaInteractor
import place.country.GetCountryName
import place.country.GetCountryWithTimeout

@Module
abstract class VeltaZaModule  {

    companion object {
        /**
         * The exception handler, analytics, strings repository and analytics manager come from the
         * parent component. The country resolvers and repository are the instances bound in
         * VeltaZaBuilder.build.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun provideVeltaZaInteractorMP(
            parentComponent: VeltaZaBuilder.VeltaZaParentComponent,
            dependency: VeltaZaDependency,
            resolveCountry: GetCountryWithTimeout,
            resolveCountryFromNetwork: GetCountryName,
            mutableCountryRepo: MutableCountryRepo,
            platformDependency: VeltaZaPlatformDependency
        ): VeltaZaInteractor = VeltaZaInteractorBuilder().build(
            interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
            dependency = dependency,
            resolveCountry = resolveCountry,
            resolveCountryFromNetwork = resolveCountryFromNetwork,
            mutableCountryRepo = mutableCountryRepo,
            analytics = parentComponent.analytics(),
            platformDependency = platformDependency,
            stringsRepo = parentComponent.stringsRepo(),
            firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
        )

        /**
         * Scoped to one router per component. The injected back handler becomes the router's
         * interactor, so its router property refers back to this instance.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun router(
            component: VeltaZaBuilder.VeltaZaComponent,
            view: ViewGroup,
            interactor: VeltaZaBackHandler
        ): VeltaZaRouter {
            return VeltaZaRouter(
                view, interactor, component,
                loadingBuilder = LoadingBuilder(component),
                countrySelectionBuilder = CountrySelectionBuilder(component)
            )
        }
    }
}
