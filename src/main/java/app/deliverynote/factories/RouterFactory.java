/*
 * Supplies the RallaLioListRouter by passing the list component, its view binding and the
 * RallaLioInteractor2 to RallaLioListModule.router. get() resolves the three values from its
 * providers on each call, and the static router method turns a null result into an exception.
 */
package app.deliverynote.factories;

import app.binding.RallaLioListViewBinding;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<RallaLioListRouter> {
  /**
   * Despite the name, this yields the list component itself, which the router receives as its
   * first argument.
   */
  private final Provider<RallaLioListBuilder.RallaLioListComponent> routerParentProvider;

  private final Provider<RallaLioListViewBinding> routerDependencyProvider;

  /**
   * Yields a RallaLioInteractor2, the type RallaLioPresenterFactory builds with presenter,
   * analytics and remote config already injected.
   */
  private final Provider<RallaLioInteractor2> interactorProvider;

  public RouterFactory(Provider<RallaLioListBuilder.RallaLioListComponent> routerParentProvider,
      Provider<RallaLioListViewBinding> routerDependencyProvider,
      Provider<RallaLioInteractor2> interactorProvider) {
    this.routerParentProvider = routerParentProvider;
    this.routerDependencyProvider = routerDependencyProvider;
    this.interactorProvider = interactorProvider;
  }

  public static RouterFactory create(Provider<RallaLioListBuilder.RallaLioListComponent> routerParentProvider,
      Provider<RallaLioListViewBinding> routerDependencyProvider,
      Provider<RallaLioInteractor2> interactorProvider) {
    return new RouterFactory(routerParentProvider, routerDependencyProvider, interactorProvider);
  }

  /**
   * Arguments are passed to RallaLioListModule.router in the order component, view binding,
   * holder, and a null result throws.
   */
  public static RallaLioListRouter router(RallaLioListBuilder.RallaLioListComponent routerParent,
      RallaLioListViewBinding routerDependency, RallaLioInteractor2 interactor) {
    return Preconditions.checkNotNullFromProvides(RallaLioListModule.router(routerParent, routerDependency, interactor));
  }

  @Override
  public RallaLioListRouter get() {
    // Each call asks the interactor provider again, and the router gets whatever instance that
    // provider returns.
    return router(routerParentProvider.get(), routerDependencyProvider.get(), interactorProvider.get());
  }
}
