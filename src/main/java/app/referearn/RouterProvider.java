/*
 * Makes the ReferAndEarnRouter by passing the component, the view and the router builder to
 * ReferAndEarnModule.router. get() reads all three providers on each call and caches nothing; the
 * component memoizes it. In the component, componentProvider returns the component itself and
 * interactorProvider returns the memoized ReferAndEarnRouterBuilder.
 */
package app.referearn;

import com.zenrevan.android.driverapp.ribs.root.loggedin.referAndEarn.ReferAndEarnView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterProvider implements Factory<ReferAndEarnRouter> {
  private final Provider<ReferAndEarnViewBuilder.ReferAndEarnRootComponent> componentProvider;

  private final Provider<ReferAndEarnView> viewProvider;

  private final Provider<ReferAndEarnRouterBuilder> interactorProvider;

  public RouterProvider(
      Provider<ReferAndEarnViewBuilder.ReferAndEarnRootComponent> componentProvider,
      Provider<ReferAndEarnView> viewProvider,
      Provider<ReferAndEarnRouterBuilder> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReferAndEarnRouter get() {
    // Reading interactorProvider may build the router builder and its interactor on the first
    // call.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RouterProvider create(
      Provider<ReferAndEarnViewBuilder.ReferAndEarnRootComponent> componentProvider,
      Provider<ReferAndEarnView> viewProvider,
      Provider<ReferAndEarnRouterBuilder> interactorProvider) {
    return new RouterProvider(componentProvider, viewProvider, interactorProvider);
  }

  public static ReferAndEarnRouter router(ReferAndEarnViewBuilder.ReferAndEarnRootComponent component,
      ReferAndEarnView view, ReferAndEarnRouterBuilder interactor) {
    // A null from the module throws NullPointerException here instead of reaching the component.
    return Preconditions.checkNotNullFromProvides(ReferAndEarnModule.router(component, view, interactor));
  }
}
