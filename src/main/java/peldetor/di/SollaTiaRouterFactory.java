/*
 * Produces a TellaToRouter from the component, the compose container and a rib interactor passed
 * as presenterFactory, via TellaToModule, and rejects a null router with NullPointerException. The
 * factory caches nothing; SollaTiaComponent's DoubleCheck keeps one router per component.
 */
package peldetor.di;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SollaTiaRouterFactory implements Factory<TellaToRouter> {
  private final Provider<TellaToBuilder.TellaToComponent> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<TellaToRibInteractor> presenterFactoryProvider;

  public SollaTiaRouterFactory(
      Provider<TellaToBuilder.TellaToComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<TellaToRibInteractor> presenterFactoryProvider) {

    this.componentProvider = componentProvider;

    this.containerProvider = containerProvider;

    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  @java.lang.Override
  public TellaToRouter get() {
    // The rib interactor provider read here is not memoized, so each call builds a new rib
    // interactor along with the new router.
    return router(componentProvider.get(), containerProvider.get(), presenterFactoryProvider.get());
  }

  public static SollaTiaRouterFactory create(
      Provider<TellaToBuilder.TellaToComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<TellaToRibInteractor> presenterFactoryProvider) {
    return new SollaTiaRouterFactory(componentProvider, containerProvider, presenterFactoryProvider);
  }

  /**
   * Arguments are passed through unchecked; only the returned router is null-checked.
   */
  public static TellaToRouter router(
      TellaToBuilder.TellaToComponent component,
      ComposeFrameLayoutContainer container,
      TellaToRibInteractor presenterFactory) {
    return Preconditions.checkNotNullFromProvides(TellaToModule.router(component, container, presenterFactory));
  }
}
