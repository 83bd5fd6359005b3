/*
 * Wraps QuariVanWarningModule's router method as a Factory. The static router() accepts ready
 * objects directly, and both paths reject a null result.
 */
package app.quarivan;

import app.quarivan.QuariVanWarningBuilder.QuariVanWarningComponent;
import app.quarivan.QuariVanWarningBuilder.QuariVanWarningModule;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies QuariVanWarningRouter from the component, view and interactor holder through
 * QuariVanWarningModule.router.
 */
public final class QuariVanWarningRouterFactory implements Factory<QuariVanWarningRouter> {
  private final Provider<QuariVanWarningComponent> componentProvider;

  private final Provider<QuariVanWarningView> viewProvider;

  /**
   * Supplies the QuariVanWarningInteractorHolder, not a presenter type, whatever the field name
   * suggests.
   */
  private final Provider<QuariVanWarningInteractorHolder> presenterProvider;

  public QuariVanWarningRouterFactory(
      Provider<QuariVanWarningComponent> componentProvider,
      Provider<QuariVanWarningView> viewProvider,
      Provider<QuariVanWarningInteractorHolder> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static QuariVanWarningRouterFactory create(
      Provider<QuariVanWarningComponent> componentProvider,
      Provider<QuariVanWarningView> viewProvider,
      Provider<QuariVanWarningInteractorHolder> presenterProvider) {
    return new QuariVanWarningRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static QuariVanWarningRouter router(QuariVanWarningComponent component,
      QuariVanWarningView view, QuariVanWarningInteractorHolder presenter) {
    // A null router from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(QuariVanWarningModule.router(component, view, presenter));
  }

  @Override
  public QuariVanWarningRouter get() {
    // Pulls the component, the view and the holder in that order. Pulling the holder can trigger
    // creation of the interactor behind it.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
