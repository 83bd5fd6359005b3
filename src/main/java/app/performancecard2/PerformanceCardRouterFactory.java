/*
 * Produces a PerformanceCardRouter from the performance card component, a card view container and
 * a PerformanceCardInteractorRib. It delegates to PerformanceCardModule.router and rejects a null
 * result.
 */
package app.performancecard2;

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PerformanceCardRouterFactory implements Factory<PerformanceCardRouter> {
  /**
   * Despite the name, this yields the PerformanceCardComponent itself, not its parent; the
   * component supplies a provider of itself.
   */
  private final Provider<PerformanceCardBuilder.PerformanceCardComponent> parentComponentProvider;

  private final Provider<ComposeCardViewContainer> viewProvider;

  /**
   * Under the presenter name, this yields the Rib interactor that the router is built around.
   */
  private final Provider<PerformanceCardInteractorRib> presenterProvider;

  public PerformanceCardRouterFactory(
      Provider<PerformanceCardBuilder.PerformanceCardComponent> parentComponentProvider,
      Provider<ComposeCardViewContainer> viewProvider,
      Provider<PerformanceCardInteractorRib> presenterProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PerformanceCardRouter get() {
    // Reading presenterProvider here is what first creates the Rib interactor, and with it the
    // interactor.
    return router(parentComponentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static PerformanceCardRouterFactory create(
      Provider<PerformanceCardBuilder.PerformanceCardComponent> parentComponentProvider,
      Provider<ComposeCardViewContainer> viewProvider,
      Provider<PerformanceCardInteractorRib> presenterProvider) {
    return new PerformanceCardRouterFactory(parentComponentProvider, viewProvider, presenterProvider);
  }

  public static PerformanceCardRouter router(
      PerformanceCardBuilder.PerformanceCardComponent parentComponent,
      ComposeCardViewContainer view, PerformanceCardInteractorRib presenter) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(PerformanceCardModule.router(parentComponent, view, presenter));
  }
}
