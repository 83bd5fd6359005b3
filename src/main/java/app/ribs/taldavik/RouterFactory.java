/*
 * Hands four provided values to TaldaVikBuilder.ComponentFactory.router and turns a null result
 * into a NullPointerException at the point where the router is created.
 */
package app.ribs.taldavik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.video_slide.TaldaVikView;

/**
 * Builds a TaldaVikRouter from the component, view, VideoSlideInteractor and container
 * view. Every get() builds a new router, so sharing depends on the caller memoizing it.
 */
public final class RouterFactory implements Factory<TaldaVikRouter> {
  private final Provider<TaldaVikBuilder.TaldaVikComponent> componentProvider;

  private final Provider<TaldaVikView> viewProvider;

  /**
   * Holds VideoSlideInteractor values. In the TaldaVik component this provider is memoized, so
   * every router built here would receive the same one.
   */
  private final Provider<VideoSlideInteractor> controllerProvider;

  private final Provider<GarvoTraContainerView> containerViewProvider;

  public RouterFactory(Provider<TaldaVikBuilder.TaldaVikComponent> componentProvider,
      Provider<TaldaVikView> viewProvider,
      Provider<VideoSlideInteractor> controllerProvider,
      Provider<GarvoTraContainerView> containerViewProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.controllerProvider = controllerProvider;
    this.containerViewProvider = containerViewProvider;
  }

  /**
   * Reads the providers in constructor order. On a first call, the third read is the one that
   * builds the interactor chain.
   */
  @Override
  public TaldaVikRouter get() {
    return router(componentProvider.get(), viewProvider.get(), controllerProvider.get(), containerViewProvider.get());
  }

  public static RouterFactory create(
      Provider<TaldaVikBuilder.TaldaVikComponent> componentProvider,
      Provider<TaldaVikView> viewProvider,
      Provider<VideoSlideInteractor> controllerProvider,
      Provider<GarvoTraContainerView> containerViewProvider) {
    return new RouterFactory(componentProvider, viewProvider, controllerProvider, containerViewProvider);
  }

  /**
   * A static path that takes plain values. The router receives these four objects unchanged.
   */
  public static TaldaVikRouter router(
      TaldaVikBuilder.TaldaVikComponent component,
      TaldaVikView view,
      VideoSlideInteractor interactor,
      GarvoTraContainerView containerView) {
    return Preconditions.checkNotNullFromProvides(TaldaVikBuilder.ComponentFactory.router(component, view, interactor, containerView));
  }
}
