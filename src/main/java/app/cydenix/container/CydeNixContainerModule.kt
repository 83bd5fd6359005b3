/*
 * Supplies the container component's bindings: the view as its presenter, the router with its
 * child builders, the shared interactorMP built by a factory, and listener objects taken from that
 * interactor. The interactor and the router are scoped, so within one component the router and
 * every listener refer to the same interactorMP instance.
 */
package app.cydenix.container

import app.obvovio.container.GarvoTixContainerListener
import app.alrarex.GarvoLorContainerBuilder
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.veldenor.listener.GarvoTixContainerBuilder
import app.paymentcontainer.state.ContainerStateSource
import app.velrodex.CydeNixListener
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerView
import dagger.Binds
import dagger.Module
import dagger.Provides
import failure.FailureListener
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerInteractor
import cydenix.CydeNixContainerFactory
import cydenix.CydeNixContainerListener
import cydenix.CydeNixContainerParams
import galrarex.CydeNixBuilder

@Module
abstract class CydeNixContainerModule {

  /**
   * The view is the ContainerStateSource, so the interactor's presenter and the container view are
   * one object.
   */
  @Binds
  abstract fun presenter(view: CydeNixContainerView): ContainerStateSource

  companion object {

    @JvmStatic
    @Provides
    @CydeNixContainerScope
    fun router(
      component: CydeNixContainerBuilder.Component,
      view: CydeNixContainerView,
      interactor: ContainerInteractorImpl
    ): CydeNixContainerRouter {
      // Each child builder gets this component as its parent dependency. This works because
      // Component extends all of their ParentComponent interfaces.
      return CydeNixContainerRouter(
        view = view,
        interactor = interactor,
        loadingBuilder = LoadingBuilder(component),
        failureBuilder = FailureBuilder(component),
        cydeNixViewBuilder = CydeNixBuilder(component),
        garvoTixContainerBuilder = GarvoTixContainerBuilder(component),
        garvoLorContainerBuilder = GarvoLorContainerBuilder(component),
        component = component
      )
    }

    /**
     * These listener providers are unscoped, so Dagger calls them again for each injection. Every
     * result still comes from the one scoped interactorMP, so child callbacks land in that
     * interactor.
     */
    @JvmStatic
    @Provides
    fun provideFailureListener(interactorMP: CydeNixContainerInteractor): FailureListener =
      interactorMP.FailureListenerImpl()

    @JvmStatic
    @Provides
    fun providePrireRioDetailsContainerListener(interactorMP: CydeNixContainerInteractor): GarvoTixContainerListener =
      interactorMP.VeldeNorContainerDetailListenerImpl()

    @JvmStatic
    @Provides
    fun provideCydeNixViewListener(interactorMP: CydeNixContainerInteractor): CydeNixListener =
      interactorMP.FenraRioViewListenerImpl()

    @JvmStatic
    @Provides
    @CydeNixContainerScope
    fun provideCydeNixContainerInteractorMP(
      parentComponent: CydeNixContainerBuilder.ParentComponent,
      presenter: ContainerStateSource,
      listener: CydeNixContainerListener,
      params: CydeNixContainerParams
    ): CydeNixContainerInteractor {
      // The exception handler, locale stream, HTTP client, analytics and recorders come from the
      // parent component. The presenter, listener and params come from this component's own
      // bindings.
      return CydeNixContainerFactory().build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        presenter = presenter,
        listener = listener,
        httpClient = parentComponent.omsOkHttpClient(),
        params = params,
        analytics = parentComponent.analytics(),
        firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
        platformNudgeManager = parentComponent.platformNudgeManager(),
        eventRecorder = parentComponent.eventRecorder()
      )
    }
  }
}
