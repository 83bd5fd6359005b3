/*
 * Dagger factory for InfoBottomSheetRouter that passes the component, the bottom sheet container
 * and the rib interactor to InfoBottomSheetModule.router. Each get() asks the module for a new
 * router; the component keeps one behind DoubleCheck.
 */
package app.infobottomsheet;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

public final class InfoBottomSheetRouterFactory implements Factory<InfoBottomSheetRouter> {
  private final Provider<InfoBottomSheetBuilder.InfoBottomSheetComponent> componentProvider;
  private final Provider<ComposeBottomSheetContainer> containerProvider;
  /**
   * Supplies the InfoBottomSheetRibInteractor. In the component this is the DoubleCheck-cached
   * instance, so each router is paired with that one rib interactor.
   */
  private final Provider<InfoBottomSheetRibInteractor> presenterProvider;

  public InfoBottomSheetRouterFactory(
      Provider<InfoBottomSheetBuilder.InfoBottomSheetComponent> componentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<InfoBottomSheetRibInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static InfoBottomSheetRouterFactory create(
      Provider<InfoBottomSheetBuilder.InfoBottomSheetComponent> componentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<InfoBottomSheetRibInteractor> presenterProvider) {
    return new InfoBottomSheetRouterFactory(componentProvider, containerProvider, presenterProvider);
  }

  public static InfoBottomSheetRouter router(
      InfoBottomSheetBuilder.InfoBottomSheetComponent component,
      ComposeBottomSheetContainer container, InfoBottomSheetRibInteractor interactor) {
    // A null router from the module throws NullPointerException here.
    return checkNotNullFromProvides(InfoBottomSheetModule.router(component, container, interactor));
  }

  @Override public InfoBottomSheetRouter get() {
    return router(componentProvider.get(), containerProvider.get(), presenterProvider.get());
  }
}
