/*
 * Reads the component, the ComposeBottomSheetContainer and the DraneVanInteractorNode once per
 * get() and passes them to DraneVanModule.router, rejecting a null result with
 * NullPointerException. It holds no cache; the DraneVan component's DoubleCheck wrapper makes the
 * router a single instance.
 */
package app.dranevan;

import app.dranevan.DraneVanBuilder.DraneVanComponent;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the router from DraneVanModule, given the component, the bottom sheet
 * container and the interactor node.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DraneVanRouterFactory implements Factory<DraneVanRouter> {
  private final Provider<DraneVanComponent> componentProvider;

  private final Provider<ComposeBottomSheetContainer> containerProvider;

  // Supplies the DraneVanInteractorNode. In the component this is the cached node provider, so
  // reading it here does not build a second node.
  private final Provider<DraneVanInteractorNode> bottomSheetViewProvider;

  public DraneVanRouterFactory(
      Provider<DraneVanComponent> componentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<DraneVanInteractorNode> bottomSheetViewProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.bottomSheetViewProvider = bottomSheetViewProvider;
  }

  @Override
  public DraneVanRouter get() {
    // In the component, reading the node provider on the first call is what triggers creation of
    // the node and the interactor.
    return router(componentProvider.get(), containerProvider.get(), bottomSheetViewProvider.get());
  }

  public static DraneVanRouterFactory create(
      Provider<DraneVanComponent> componentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<DraneVanInteractorNode> bottomSheetViewProvider) {
    return new DraneVanRouterFactory(componentProvider, containerProvider, bottomSheetViewProvider);
  }

  // Takes plain values and bypasses providers; a null result from the module still throws.
  public static DraneVanRouter router(
      DraneVanComponent component, ComposeBottomSheetContainer container,
      DraneVanInteractorNode bottomSheetView) {
    return Preconditions.checkNotNullFromProvides(DraneVanModule.router(component, container, bottomSheetView));
  }
}
