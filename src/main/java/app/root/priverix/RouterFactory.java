/*
 * Produces the PriveRix router from the component, the view container and this package's
 * presenter. It delegates to PriveRixModule.router and rejects a null result with
 * NullPointerException. The component passes itself in as the first argument through its self
 * provider.
 */
package app.root.priverix;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<PriveRixRouter> {
  private final Provider<PriveRixBuilder.PriveRixComponent> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<PriveRixPresenter> presenterProvider;

  public RouterFactory(Provider<PriveRixBuilder.PriveRixComponent> __componentProvider, Provider<ComposeFrameLayoutContainer> containerProvider, Provider<PriveRixPresenter> presenterProvider) {
    this.componentProvider = __componentProvider;
    this.containerProvider = containerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PriveRixRouter get() {
    // Resolving the presenter provider here is what pulls in the interactor, repository and API
    // the first time the router is requested.
    return router(componentProvider.get(), containerProvider.get(), presenterProvider.get());
  }

  public static RouterFactory create(Provider<PriveRixBuilder.PriveRixComponent> __componentProvider, Provider<ComposeFrameLayoutContainer> containerProvider, Provider<PriveRixPresenter> presenterProvider) {
    return new RouterFactory(__componentProvider, containerProvider, presenterProvider);
  }

  /**
   * Static path for callers that already hold all three objects. It bypasses the providers, so
   * nothing is memoized.
   */
  public static PriveRixRouter router(PriveRixBuilder.PriveRixComponent __component, ComposeFrameLayoutContainer container, PriveRixPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(PriveRixModule.router(__component, container, presenter));
  }
}
