/*
 * Produces the PerformanceCardRouter from a component, the view container and the presenter via
 * PerformanceCardModule.router. get() reads the three providers, passes them on and rejects a null
 * result.
 */
package performancecard;

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceCardRouterFactory implements Factory<PerformanceCardRouter> {
  // In the component this yields the component itself, so the router receives the same graph that
  // created it.
  private final Provider<PerformanceCardBuilder.PerformanceCardComponent> subcomponentProvider;

  private final Provider<ComposeCardViewContainer> containerProvider;

  private final Provider<PerformanceCardPresenter> interactorProvider;

  public PerformanceCardRouterFactory(
      Provider<PerformanceCardBuilder.PerformanceCardComponent> subcomponentProvider,
      Provider<ComposeCardViewContainer> containerProvider,
      Provider<PerformanceCardPresenter> interactorProvider) {
    this.subcomponentProvider = subcomponentProvider;
    this.containerProvider = containerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PerformanceCardRouter get() {
    // In the component, reading interactorProvider here can be what first builds the presenter and
    // interactor, if the router is requested before them.
    return router(subcomponentProvider.get(), containerProvider.get(), interactorProvider.get());
  }

  public static PerformanceCardRouterFactory create(
      Provider<PerformanceCardBuilder.PerformanceCardComponent> subcomponentProvider,
      Provider<ComposeCardViewContainer> containerProvider,
      Provider<PerformanceCardPresenter> interactorProvider) {
    return new PerformanceCardRouterFactory(subcomponentProvider, containerProvider, interactorProvider);
  }

  public static PerformanceCardRouter router(
      PerformanceCardBuilder.PerformanceCardComponent component, ComposeCardViewContainer container,
      PerformanceCardPresenter interactor) {
    return Preconditions.checkNotNullFromProvides(PerformanceCardModule.router(component,container,interactor));
  }
}
