/*
 * Produces the SlidesContainerRouter by passing the component, the view and the
 * SlidesContainerInteractor to
 * TrainingSlidesContainerBuilder.TrainingSlidesContainerModule.router. Resolving the third
 * provider inside get() is what starts building the SlidesContainerInteractor and, through it, the
 * inner interactor.
 */
package training.slides;

import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerView;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingSlidesRouterFactory implements Factory<SlidesContainerRouter> {
  private final Provider<TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent> componentProvider;

  private final Provider<TrainingSlidesContainerView> viewProvider;

  // Named presenterProvider, but it supplies the SlidesContainerInteractor, not the UI.
  private final Provider<SlidesContainerInteractor> presenterProvider;

  public TrainingSlidesRouterFactory(
      Provider<TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent> componentProvider,
      Provider<TrainingSlidesContainerView> viewProvider,
      Provider<SlidesContainerInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  // Builds a new router each call; the component keeps the first one.
  @Override
  public SlidesContainerRouter get() {
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static TrainingSlidesRouterFactory create(
      Provider<TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent> componentProvider,
      Provider<TrainingSlidesContainerView> viewProvider,
      Provider<SlidesContainerInteractor> presenterProvider) {
    return new TrainingSlidesRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  // A null router from the module throws NullPointerException here.
  public static SlidesContainerRouter router(
      TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent component,
      TrainingSlidesContainerView view, SlidesContainerInteractor presenter) {
    return Preconditions.checkNotNullFromProvides(TrainingSlidesContainerBuilder.TrainingSlidesContainerModule.router(component, view, presenter));
  }
}
