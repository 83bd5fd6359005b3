/*
 * Provides the trips graph's shared interactor, the trip-detail container listener and the router.
 * The interactor is assembled from parent-component services plus the presenter and shared
 * dependency. The listener is created from that interactor, and the router receives the component
 * together with a container builder that is parented on it.
 */
package app.garvolor.trips2

import app.obvovio.container.GarvoTixContainerListener
import app.garvolor.trips.GarvoLorTripsDependency
import app.garvolor.trips.GarvoLorTripsFactory
import app.veldenor.listener.GarvoTixContainerBuilder
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import coroutine.SuspendFunctionAdapter
import dagger.Module
import dagger.Provides
import garvolor.api.GarvoLorTripsComponent as GarvoLorTripsPresenter
import `in`.porter.driverapp.shared.root.loggedin.garvolor.trips.GarvoLorTripsInteractor

/**
 * Contains Dagger providers for the dependency graph of the trips screen
 */
@Module
abstract class TripsModule {
  companion object TripsModuleProviders {

    @Provides
    @JvmStatic
    fun provideGarvoLorTripsInteractorMP(
      parentComponent: TripsBuilder.TripsParentComponent,
      presenter: GarvoLorTripsPresenter,
      dependency: GarvoLorTripsDependency,
    ): GarvoLorTripsInteractor {
      // Builds a new shared interactor through GarvoLorTripsFactory on each call, wiring in the
      // parent's exception handler, locale stream, strings repo and analytics.
      return GarvoLorTripsFactory().build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        dependency = dependency,
        presenter = presenter,
        stringsRepo = parentComponent.stringsRepo(),
        msisdn = SuspendFunctionAdapter {
          // msisdn is not read here; it is wrapped so the interactor can fetch it from app state
          // later through a suspend call.
          parentComponent.appState().getMsisdn()
        },
        analytics = parentComponent.garvoLorAnalytics(),
      )
    }

    /**
     * The listener is an inner-class instance of the shared interactor, so container events reach
     * that interactor directly.
     */
    @Provides
    @JvmStatic
    fun providePrireRioDetailsContainerListener(
      interactorMP: GarvoLorTripsInteractor,
    ): GarvoTixContainerListener = interactorMP.VeldeNorContainerDetailListenerImpl()

    /**
     * The container builder takes this component as its parent, which is why TripsComponent
     * extends GarvoTixContainerBuilder.ParentComponent.
     */
    @Provides
    @JvmStatic
    fun router(
      component: TripsBuilder.TripsComponent,
      view: ComposeFrameLayoutContainer,
      interactor: TripsInteractor,
    ) = TripsRouter(view, interactor, component, GarvoTixContainerBuilder(component))
  }
}
