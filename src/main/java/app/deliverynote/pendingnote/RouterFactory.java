/*
 * Dagger factory for the router: it combines the component, the bottom-sheet container and the rib
 * interactor through ObleVioModule.router.
 */
package app.deliverynote.pendingnote;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<ObleVioRouter> {
  private final Provider<ObleVioBuilder.ObleVioComponent> componentProvider;

  private final Provider<ComposeBottomSheetContainer> containerProvider;

  private final Provider<ObleVioRibInteractor> presenterProvider;

  public RouterFactory(
      Provider<ObleVioBuilder.ObleVioComponent> componentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<ObleVioRibInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Reading presenterProvider here creates the rib interactor, and with it the interactor, if they
   * are not built yet; in the component all three are scoped, so later calls reuse them.
   */
  @Override
  public ObleVioRouter get() {
    return router(componentProvider.get(), containerProvider.get(), presenterProvider.get());
  }

  public static RouterFactory create(
      Provider<ObleVioBuilder.ObleVioComponent> componentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<ObleVioRibInteractor> presenterProvider) {
    return new RouterFactory(componentProvider, containerProvider, presenterProvider);
  }

  /**
   * A null result from ObleVioModule.router makes checkNotNullFromProvides throw
   * NullPointerException, so callers never receive a null router.
   */
  public static ObleVioRouter router(
      ObleVioBuilder.ObleVioComponent component,
      ComposeBottomSheetContainer container,
      ObleVioRibInteractor presenter) {
    return Preconditions.checkNotNullFromProvides(ObleVioModule.router(component, container, presenter));
  }
}
