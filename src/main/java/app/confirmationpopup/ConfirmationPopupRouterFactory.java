/*
 * Creates the ConfirmationPopupRouter by passing the component, the view and the rib interactor to
 * ConfirmationPopupModule.router, and rejects a null result. In the confirmation popup component,
 * the view and component providers always return the same object and the rib-interactor provider
 * is cached. Repeated get() calls therefore build routers over the same view and rib interactor.
 */
package app.confirmationpopup;

import com.zenrevan.android.driverapp.ribs.root.base.confirmation_popup.ConfirmationPopupView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConfirmationPopupRouterFactory implements Factory<ConfirmationPopupRouter> {
  private final Provider<ConfirmationPopupBuilder.ConfirmationPopupComponent> componentProvider;

  private final Provider<ConfirmationPopupView> viewProvider;

  private final Provider<ConfirmationPopupRibInteractor> ribInteractorProvider;

  public ConfirmationPopupRouterFactory(
      Provider<ConfirmationPopupBuilder.ConfirmationPopupComponent> componentProvider,
      Provider<ConfirmationPopupView> viewProvider,
      Provider<ConfirmationPopupRibInteractor> ribInteractorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.ribInteractorProvider = ribInteractorProvider;
  }

  public static ConfirmationPopupRouterFactory create(
      Provider<ConfirmationPopupBuilder.ConfirmationPopupComponent> componentProvider,
      Provider<ConfirmationPopupView> viewProvider,
      Provider<ConfirmationPopupRibInteractor> ribInteractorProvider) {
    return new ConfirmationPopupRouterFactory(componentProvider, viewProvider, ribInteractorProvider);
  }

  public static ConfirmationPopupRouter router(
      ConfirmationPopupBuilder.ConfirmationPopupComponent component, ConfirmationPopupView view,
      ConfirmationPopupRibInteractor ribInteractor) {
    // A null router from the module raises a NullPointerException here, rather than failing later
    // inside routing code.
    return Preconditions.checkNotNullFromProvides(ConfirmationPopupModule.router(component, view, ribInteractor));
  }

  @Override
  public ConfirmationPopupRouter get() {
    // The three providers are asked in argument order on each call, so the rib interactor is built
    // here if nothing has requested it yet.
    return router(componentProvider.get(), viewProvider.get(), ribInteractorProvider.get());
  }
}
