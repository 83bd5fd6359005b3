/*
 * Creates the network-unavailable router by resolving the view, rib interactor and component
 * providers and handing them to NetworkUnavailableModule.router. It keeps no result; the
 * component's DoubleCheck wrapper makes router() return one instance.
 */
package app.networkunavailable.di;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.nonetwork.NetworkUnavailableView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkUnavailableRouter_Factory implements Factory<NetworkUnavailableRouter> {
  private final Provider<NetworkUnavailableView> viewProvider;

  /**
   * Despite the field name, this supplies the rib interactor, which the component builds fresh on
   * each get().
   */
  private final Provider<NetworkUnavailableRibInteractor> presenterProvider;

  private final Provider<NetworkUnavailableBuilder.NetworkUnavailableComponent> componentProvider;

  public NetworkUnavailableRouter_Factory(Provider<NetworkUnavailableView> viewProvider,
      Provider<NetworkUnavailableRibInteractor> presenterProvider,
      Provider<NetworkUnavailableBuilder.NetworkUnavailableComponent> componentProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.componentProvider = componentProvider;
  }

  public static NetworkUnavailableRouter_Factory create(
      Provider<NetworkUnavailableView> viewProvider,
      Provider<NetworkUnavailableRibInteractor> presenterProvider,
      Provider<NetworkUnavailableBuilder.NetworkUnavailableComponent> componentProvider) {
    return new NetworkUnavailableRouter_Factory(viewProvider, presenterProvider, componentProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException through checkNotNullFromProvides.
   */
  public static NetworkUnavailableRouter router(NetworkUnavailableView view,
      NetworkUnavailableRibInteractor presenter,
      NetworkUnavailableBuilder.NetworkUnavailableComponent component) {
    return Preconditions.checkNotNullFromProvides(NetworkUnavailableModule.router(view, presenter, component));
  }

  @Override
  public NetworkUnavailableRouter get() {
    // Providers are read in view, rib interactor, component order; resolving the rib interactor
    // also builds or reuses the memoized interactor.
    return router(viewProvider.get(), presenterProvider.get(), componentProvider.get());
  }
}
