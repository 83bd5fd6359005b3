/*
 * Produces the HomeRouter by passing the HomeView, the HomeBuilder component and the
 * HomeScopeInteractor to the static HomeModule.router, resolving all three on every get().
 */
package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView;

public final class RouterFactory implements Factory<HomeRouter> {
  private final Provider<HomeView> homeViewProvider;

  private final Provider<HomeBuilder.HomeBuilderComponent> listenerProvider;

  private final Provider<HomeScopeInteractor> componentProvider;

  public RouterFactory(Provider<HomeView> homeViewProvider,
      Provider<HomeBuilder.HomeBuilderComponent> listenerProvider,
      Provider<HomeScopeInteractor> componentProvider) {
    this.homeViewProvider = homeViewProvider;
    this.listenerProvider = listenerProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public HomeRouter get() {
    // The interactor is resolved last, after the view and component; nothing here ties the router
    // to an interactor made earlier, so any sharing comes from the provider.
    return router(homeViewProvider.get(), listenerProvider.get(), componentProvider.get());
  }

  public static RouterFactory create(Provider<HomeView> homeViewProvider,
      Provider<HomeBuilder.HomeBuilderComponent> listenerProvider,
      Provider<HomeScopeInteractor> componentProvider) {
    return new RouterFactory(homeViewProvider, listenerProvider, componentProvider);
  }

  public static HomeRouter router(HomeView homeView,
      HomeBuilder.HomeBuilderComponent listener, HomeScopeInteractor component) {
    // HomeModule.router is a static method on the module itself, and a null router throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(HomeModule.router(homeView, listener, component));
  }
}
