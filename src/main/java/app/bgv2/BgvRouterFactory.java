/*
 * Produces the BgvRouter by passing the Bgv component itself, the bottom-sheet container view and
 * the BgvRibInteractor to BgvModule.router, and rejects a null result. DaggerBgvComponent feeds it
 * the component's self provider and the cached rib interactor, then caches this factory as well,
 * so each component has one router bound to one interactor.
 */
package app.bgv2;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class BgvRouterFactory implements Factory<BgvRouter> {
  private final Provider<BgvBuilder.BgvComponent> builderProvider;

  private final Provider<ComposeBottomSheetContainer> containerProvider;

  private final Provider<BgvRibInteractor> interactorProvider;

  public BgvRouterFactory(Provider<BgvBuilder.BgvComponent> builderProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<BgvRibInteractor> interactorProvider) {
    this.builderProvider = builderProvider;
    this.containerProvider = containerProvider;
    this.interactorProvider = interactorProvider;
  }

  public static BgvRouterFactory create(Provider<BgvBuilder.BgvComponent> builderProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<BgvRibInteractor> interactorProvider) {
    return new BgvRouterFactory(builderProvider, containerProvider, interactorProvider);
  }

  public static BgvRouter router(BgvBuilder.BgvComponent builderProvider,
      ComposeBottomSheetContainer container, BgvRibInteractor interactorProvider) {
    return Preconditions.checkNotNullFromProvides(BgvModule.router(builderProvider, container, interactorProvider));
  }

  @Override
  public BgvRouter get() {
    // Under DaggerBgvComponent's wiring, resolving interactorProvider here is what first creates
    // the BgvRibInteractor, and with it the BgvInteractor, when router() is requested before
    // interactorMP().
    return router(builderProvider.get(), containerProvider.get(), interactorProvider.get());
  }
}
