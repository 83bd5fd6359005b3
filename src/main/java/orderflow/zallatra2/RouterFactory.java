/*
 * Produces a ZallaTraRouter from the component, its view and the ZallaTraRouterArgs by delegating
 * to ZallaTraModule.router, with no caching of its own; the component adds that with DoubleCheck.
 */
package orderflow.zallatra2;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.zallatra.ZallaTraView;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * builderProvider supplies the component itself. presenterProvider supplies
 * ZallaTraRouterArgs, which is passed on as the interactor argument.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterFactory implements Factory<ZallaTraRouter> {
  private final Provider<ZallaTraBuilder.ZallaTraComponent> builderProvider;

  private final Provider<ZallaTraView> viewProvider;

  private final Provider<ZallaTraRouterArgs> presenterProvider;

  public RouterFactory(
      Provider<ZallaTraBuilder.ZallaTraComponent> builderProvider,
      Provider<ZallaTraView> viewProvider,
      Provider<ZallaTraRouterArgs> presenterProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static RouterFactory create(
      Provider<ZallaTraBuilder.ZallaTraComponent> builderProvider,
      Provider<ZallaTraView> viewProvider,
      Provider<ZallaTraRouterArgs> presenterProvider) {
    return new RouterFactory(builderProvider, viewProvider, presenterProvider);
  }

  public static ZallaTraRouter router(
      ZallaTraBuilder.ZallaTraComponent builder, ZallaTraView view,
      ZallaTraRouterArgs interactor) {
    // A null router from the module fails here with NullPointerException instead of reaching
    // callers.
    return checkNotNullFromProvides(ZallaTraModule.router(builder, view, interactor));
  }

  @Override
  public ZallaTraRouter get() {
    // On first use, requesting presenterProvider here can set off the ZallaTraRouterArgs build
    // and, through it, the interactor build.
    return router(builderProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
