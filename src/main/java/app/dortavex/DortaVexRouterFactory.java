/*
 * Builds a DortaVexRouter by passing the owning component, the view and the interactor holder to
 * DortaVexModule.router. Inside DaggerDortaVexComponent the router is cached, so the first router
 * request is what creates the holder and, through it, the interactor.
 */
package app.dortavex;

import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DortaVexRouterFactory implements Factory<DortaVexRouter> {
  private final Provider<DortaVexBuilder.DortaVexComponent> componentProvider;

  private final Provider<DortaVexView> viewProvider;

  private final Provider<DortaVexInteractorHolder> interactorProvider;

  public DortaVexRouterFactory(
      Provider<DortaVexBuilder.DortaVexComponent> componentProvider,
      Provider<DortaVexView> viewProvider,
      Provider<DortaVexInteractorHolder> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static DortaVexRouterFactory create(
      Provider<DortaVexBuilder.DortaVexComponent> componentProvider,
      Provider<DortaVexView> viewProvider,
      Provider<DortaVexInteractorHolder> interactorProvider) {
    return new DortaVexRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static DortaVexRouter router(DortaVexBuilder.DortaVexComponent component,
      DortaVexView view, DortaVexInteractorHolder interactor) {
    // A null returned by DortaVexModule.router throws instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(DortaVexModule.router(component, view, interactor));
  }

  @Override
  public DortaVexRouter get() {
    // Providers are resolved in the order component, view, holder, and each call makes a new
    // router unless the caller caches it. In DaggerDortaVexComponent the view comes from an
    // instance provider, so it is the view given to the builder.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
