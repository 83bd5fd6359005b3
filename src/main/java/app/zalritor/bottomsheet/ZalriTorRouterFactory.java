/*
 * Produces the bottom-sheet router from the component, the container and the scope, delegating to
 * PellaNixModule.router and rejecting a null result. Each get() builds a new router; the component
 * caches it, so one graph has one router.
 */
package app.zalritor.bottomsheet;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class ZalriTorRouterFactory implements Factory<PellaNixRouter> {
  private final Provider<PellaNixBuilder.PellaNixComponent> componentProvider;

  private final Provider<ComposeBottomSheetContainer> containerProvider;

  /**
   * Holds the component's cached scope provider, so every router built in one component receives
   * the same scope.
   */
  private final Provider<PellaNixScope> presenterFactoryProvider;

  public ZalriTorRouterFactory(
      Provider<PellaNixBuilder.PellaNixComponent> componentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<PellaNixScope> presenterFactoryProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static ZalriTorRouterFactory create(
      Provider<PellaNixBuilder.PellaNixComponent> componentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<PellaNixScope> presenterFactoryProvider) {
    return new ZalriTorRouterFactory(componentProvider, containerProvider, presenterFactoryProvider);
  }

  /**
   * The container arrives as view and the scope as interactor; the null check turns a null router
   * into a NullPointerException here.
   */
  public static PellaNixRouter router(
      PellaNixBuilder.PellaNixComponent component,
      ComposeBottomSheetContainer view, PellaNixScope interactor) {
    return Preconditions.checkNotNullFromProvides(PellaNixModule.router(component, view, interactor));
  }

  @Override
  public PellaNixRouter get() {
    // Resolving the scope can trigger construction of the scope and, on first use, of the
    // interactor.
    return router(componentProvider.get(), containerProvider.get(), presenterFactoryProvider.get());
  }
}
