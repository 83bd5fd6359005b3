/*
 * Supplies the bindings for the LorbeTro Dagger component. It builds the weekly payout URL
 * provider and the analytics from the parent component's dependencies. These go, together with the
 * parent's coroutine exception handler, locale stream and strings repo, into the multiplatform
 * interactor builder. The router is made from the component, the view and the wrapper interactor.
 * All providers are static companion functions, so Dagger needs no module instance.
 */
package app.lorbetro.di

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.lorbetro.LorbeTroInteractor
import lorbetro.LorbeTroAnalytics
import lorbetro.LorbeTroDependency
import lorbetro.LorbeTroModule as LorbeTroInteractorBuilder
import lorbetro.WeeklyPayoutUrlProvider
import lansadex.LorbeTroEvents

@Module
abstract class LorbeTroModule {
  companion object Providers {

    @JvmStatic
    @Provides
    internal fun provideGetWeeklyPayoutURL(
      parentComponent: LorbeTroBuilder.ParentComponent
    ): WeeklyPayoutUrlProvider {
      // The binding has no scope annotation, so Dagger creates a new provider each time one is
      // requested.
      return GetWeeklyPayoutUrlImpl(
        appState = parentComponent.appState(),
        authRepository = parentComponent.authRepository(),
        languageRepository = parentComponent.appLanguageRepository(),
        getUrlConfig = parentComponent.getUrlConfig(),
        buildConfigUtil = parentComponent.buildConfigUtil(),
        countryRepo = parentComponent.countryRepo()
      )
    }

    @JvmStatic
    @Provides
    fun provideLorbeTroAnalytics(
      parentComponent: LorbeTroBuilder.ParentComponent
    ): LorbeTroAnalytics {
      return LorbeTroAnalytics(parentComponent.eventRecorder())
    }

    @JvmStatic @Provides
    internal fun provideLorbeTroInteractorMP(
      parentComponent: LorbeTroBuilder.ParentComponent,
      presenter: LorbeTroEvents,
      dependency: LorbeTroDependency,
      getWeeklyPayoutURL: WeeklyPayoutUrlProvider,
      lorbeTroAnalytics: LorbeTroAnalytics
    ): LorbeTroInteractor {
      // The arguments are positional, so their order must match the multiplatform builder's
      // parameter list.
      return LorbeTroInteractorBuilder().build(
        parentComponent.interactorCoroutineExceptionHandler(),
        parentComponent.appLanguageRepository().provideLocaleStream(),
        dependency,
        presenter,
        getWeeklyPayoutURL,
        parentComponent.stringsRepo(),
        lorbeTroAnalytics
      )
    }

    @JvmStatic
    @Provides
    internal fun router(
      component: LorbeTroBuilder.Component,
      view: ComposeFrameLayoutContainer,
      interactor: Interactor
    ): Router {
      // The component can pass itself here because a Dagger component is always available for
      // injection in its own graph.
      return Router(view, interactor, component)
    }
  }
}
