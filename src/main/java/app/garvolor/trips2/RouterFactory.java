/*
 * Supplies the TripsRouter by reading the component, the ComposeFrameLayoutContainer and the
 * TripsInteractor from their providers and passing them to TripsModule.router. Nothing is cached
 * here: each get() asks all three providers and builds a new router unless the caller wraps this
 * factory.
 */
package app.garvolor.trips2;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<TripsRouter> {
  private final Provider<TripsBuilder.TripsComponent> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<TripsInteractor> interactorProvider;

  public RouterFactory(Provider<TripsBuilder.TripsComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<TripsInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TripsRouter get() {
    // Providers are read left to right: component, then container, then interactor. The first one
    // that throws stops the call before TripsModule.router runs.
    return router(componentProvider.get(), containerProvider.get(), interactorProvider.get());
  }

  public static RouterFactory create(
      Provider<TripsBuilder.TripsComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<TripsInteractor> interactorProvider) {
    return new RouterFactory(componentProvider, containerProvider, interactorProvider);
  }

  public static TripsRouter router(TripsBuilder.TripsComponent component,
      ComposeFrameLayoutContainer container, TripsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(TripsModule.router(component, container, interactor));
  }
}
