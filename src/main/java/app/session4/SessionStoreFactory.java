/*
 * Builds a new CameraListener on each get() from a ResourceProvider, a CameraFlow and a
 * FlowHelper, resolving the three providers in that order. CameraFlow and FlowHelper are the types
 * HttpServiceFactory and SessionUiFactory in this package construct. None of the three factories
 * scopes its result, so each CameraListener gets fresh ones unless the caller supplies scoped
 * providers.
 */
package app.session4;

import analytics5.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionStoreFactory implements Factory<CameraListener> {
  private final Provider<ResourceProvider> storeProvider;

  private final Provider<CameraFlow> serviceProvider;

  private final Provider<FlowHelper> uiProvider;

  public SessionStoreFactory(Provider<ResourceProvider> storeProvider,
      Provider<CameraFlow> serviceProvider, Provider<FlowHelper> uiProvider) {
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.uiProvider = uiProvider;
  }

  public static SessionStoreFactory create(Provider<ResourceProvider> storeProvider,
      Provider<CameraFlow> serviceProvider, Provider<FlowHelper> uiProvider) {
    return new SessionStoreFactory(storeProvider, serviceProvider, uiProvider);
  }

  public static CameraListener newInstance(ResourceProvider store, CameraFlow service,
      FlowHelper ui) {
    return new CameraListener(store, service, ui);
  }

  @Override
  public CameraListener get() {
    return newInstance(storeProvider.get(), serviceProvider.get(), uiProvider.get());
  }
}
