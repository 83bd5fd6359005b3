/*
 * Creates the UpdateBankDetailsRouter from the component, view, root view group and screen
 * interactor, delegating construction to the module's companion router method. get() resolves all
 * four providers on each call. Resolving the interactor provider is what creates the screen
 * interactor when the router is first requested.
 */
package app.bankdetails.updatebank2;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UpdateBankDetailsRouterFactory implements Factory<UpdateBankDetailsRouter> {
  private final Provider<UpdateBankDetailsBuilder.UpdateBankDetailsComponent> componentProvider;

  private final Provider<UpdateBankDetailsView> viewProvider;

  private final Provider<ViewGroup> rootViewGroupProvider;

  private final Provider<UpdateBankDetailsRibInteractor> interactorProvider;

  /**
   * Stores providers only, so the component can build this factory before the interactor chain
   * exists.
   */
  public UpdateBankDetailsRouterFactory(
      Provider<UpdateBankDetailsBuilder.UpdateBankDetailsComponent> componentProvider,
      Provider<UpdateBankDetailsView> viewProvider, Provider<ViewGroup> rootViewGroupProvider,
      Provider<UpdateBankDetailsRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.rootViewGroupProvider = rootViewGroupProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdateBankDetailsRouter get() {
    // Arguments go in the order router() expects: component, view, root view group, interactor;
    // the interactor provider is resolved last.
    return router(componentProvider.get(), viewProvider.get(), rootViewGroupProvider.get(), interactorProvider.get());
  }

  public static UpdateBankDetailsRouterFactory create(
      Provider<UpdateBankDetailsBuilder.UpdateBankDetailsComponent> componentProvider,
      Provider<UpdateBankDetailsView> viewProvider, Provider<ViewGroup> rootViewGroupProvider,
      Provider<UpdateBankDetailsRibInteractor> interactorProvider) {
    return new UpdateBankDetailsRouterFactory(componentProvider, viewProvider, rootViewGroupProvider, interactorProvider);
  }

  public static UpdateBankDetailsRouter router(
      UpdateBankDetailsBuilder.UpdateBankDetailsComponent component, UpdateBankDetailsView view,
      ViewGroup rootViewGroup, UpdateBankDetailsRibInteractor interactor) {
    // A null router from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(UpdateBankDetailsModule.Companion.router(component, view, rootViewGroup, interactor));
  }
}
