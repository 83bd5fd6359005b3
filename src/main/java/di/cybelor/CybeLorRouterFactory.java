/*
 * Yields the CybeLorRouter by pulling the component, its view and the rib interactor from
 * providers and passing them to the static router method.
 */
package di.cybelor;

import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.non_order_settlements.CybeLorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Delegates to CybeLorModule.router with the component, its view and the rib
 * interactor. The component caches the result.
 */
public final class CybeLorRouterFactory implements Factory<CybeLorRouter> {
  /**
   * Despite its name, supplies the component itself; DaggerCybeLorComponent binds it to an
   * InstanceFactory over its own instance.
   */
  private final Provider<CybeLorBuilder.CybeLorComponent> builderProvider;

  private final Provider<CybeLorView> viewProvider;

  private final Provider<CybeLorRibInteractor> presenterProvider;

  public CybeLorRouterFactory(
      Provider<CybeLorBuilder.CybeLorComponent> builderProvider,
      Provider<CybeLorView> viewProvider,
      Provider<CybeLorRibInteractor> presenterProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static CybeLorRouterFactory create(
      Provider<CybeLorBuilder.CybeLorComponent> builderProvider,
      Provider<CybeLorView> viewProvider,
      Provider<CybeLorRibInteractor> presenterProvider) {
    return new CybeLorRouterFactory(builderProvider, viewProvider, presenterProvider);
  }

  public static CybeLorRouter router(
      CybeLorBuilder.CybeLorComponent builder,
      CybeLorView view, CybeLorRibInteractor presenter) {
    // A null router from the module raises NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(CybeLorModule.router(builder, view, presenter));
  }

  @Override
  public CybeLorRouter get() {
    // Resolving the rib interactor here can build the whole interactor chain on first use, since
    // in the component each link is created lazily.
    return router(builderProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
