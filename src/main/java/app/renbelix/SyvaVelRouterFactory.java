/*
 * Produces a router on each get() by passing the component, view and interactor wrapper from their
 * providers to SyvaVelModule.router. SyvaVelBuilder wraps it in DoubleCheck, so this runs once per
 * component.
 */
package app.renbelix;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_failure.SyvaVelView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the router by delegating to SyvaVelModule.router.
 */
public final class SyvaVelRouterFactory implements Factory<SyvaVelRouter> {
  private final Provider<SyvaVelBuilder2.SyvaVelComponent> componentProvider;

  private final Provider<SyvaVelView> viewProvider;

  /**
   * Despite its name, this provider yields the interactor wrapper, not the view acting as
   * presenter.
   */
  private final Provider<SyvaVelInteractorWrapper> presenterProvider;

  public SyvaVelRouterFactory(
      Provider<SyvaVelBuilder2.SyvaVelComponent> componentProvider,
      Provider<SyvaVelView> viewProvider,
      Provider<SyvaVelInteractorWrapper> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static SyvaVelRouterFactory create(
      Provider<SyvaVelBuilder2.SyvaVelComponent> componentProvider,
      Provider<SyvaVelView> viewProvider,
      Provider<SyvaVelInteractorWrapper> presenterProvider) {
    return new SyvaVelRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so get() never hands out a null
   * router.
   */
  public static SyvaVelRouter router(
      SyvaVelBuilder2.SyvaVelComponent component,
      SyvaVelView view, SyvaVelInteractorWrapper presenter) {
    return Preconditions.checkNotNullFromProvides(SyvaVelModule.router(component, view, presenter));
  }

  @Override
  public SyvaVelRouter get() {
    // Asking for the wrapper here is what makes the interactor and wrapper get built on first use.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
