/*
 * Produces the TrainingListRouter by passing the component, the view and the RIB interactor to
 * TrainingListModule.router. Every get() resolves all three providers again, and a null result is
 * rejected with a NullPointerException.
 */
package ribs.training;

import com.zenrevan.android.driverapp.ribs.root.loggedin.training.TrainingListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TrainingListRouterFactory implements Factory<TrainingListRouter> {
  private final Provider<TrainingListBuilder.TrainingListComponent> componentProvider;

  private final Provider<TrainingListView> viewProvider;

  private final Provider<TrainingListRibInteractor> presenterProvider;

  public TrainingListRouterFactory(Provider<TrainingListBuilder.TrainingListComponent> componentProvider,
      Provider<TrainingListView> viewProvider,
      Provider<TrainingListRibInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static TrainingListRouterFactory create(
      Provider<TrainingListBuilder.TrainingListComponent> componentProvider,
      Provider<TrainingListView> viewProvider,
      Provider<TrainingListRibInteractor> presenterProvider) {
    return new TrainingListRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  /**
   * The parameter named presenter is the TrainingListRibInteractor. A null from
   * TrainingListModule.router throws via checkNotNullFromProvides.
   */
  public static TrainingListRouter router(TrainingListBuilder.TrainingListComponent component, TrainingListView view,
      TrainingListRibInteractor presenter) {
    return Preconditions.checkNotNullFromProvides(TrainingListModule.router(component, view, presenter));
  }

  /**
   * Provider order matches router's parameters: component, view, RIB interactor. Each is resolved
   * on every call.
   */
  @Override
  public TrainingListRouter get() {
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
