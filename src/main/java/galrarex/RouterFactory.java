package galrarex;

import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the router from the component, the view and the CydeNixInteractor. Each get()
 * makes a new router unless the caller caches this factory.
 */
public final class RouterFactory implements Factory<CydeNixRouter> {
  private final Provider<CydeNixBuilder.CydeNixComponent> componentProvider;

  private final Provider<CydeNixView> viewProvider;

  /**
   * Supplies the CydeNixInteractor, which must exist before the router. Resolving it may
   * first build the interactor chain.
   */
  private final Provider<CydeNixInteractor> presenterProvider;

  public RouterFactory(Provider<CydeNixBuilder.CydeNixComponent> componentProvider,
      Provider<CydeNixView> viewProvider, Provider<CydeNixInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static RouterFactory create(
      Provider<CydeNixBuilder.CydeNixComponent> componentProvider,
      Provider<CydeNixView> viewProvider,
      Provider<CydeNixInteractor> presenterProvider) {
    return new RouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static CydeNixRouter router(CydeNixBuilder.CydeNixComponent component,
      CydeNixView view, CydeNixInteractor interactor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CydeNixModule.router(component, view, interactor));
  }

  @Override
  public CydeNixRouter get() {
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
