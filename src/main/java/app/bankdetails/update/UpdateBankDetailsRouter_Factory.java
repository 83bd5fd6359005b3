/*
 * Creates the container router from the component, the view binding and the rib interactor by
 * delegating to the module's router method. The component wraps this factory in DoubleCheck, so
 * the router it returns is built once and tied to the single rib interactor.
 */
package app.bankdetails.update;

import app.binding.UpdateBankDetailsBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("squid:S1192")
public final class UpdateBankDetailsRouter_Factory implements Factory<UpdateBankDetailsContainerRouter> {
  private final Provider<UpdateBankDetailsContainerBuilder.SubComponent> componentProvider;

  private final Provider<UpdateBankDetailsBinding> bindViewProvider;

  private final Provider<UpdateBankDetailsContainerRibInteractor> interactorProvider;

  public UpdateBankDetailsRouter_Factory(
      Provider<UpdateBankDetailsContainerBuilder.SubComponent> componentProvider,
      Provider<UpdateBankDetailsBinding> bindViewProvider,
      Provider<UpdateBankDetailsContainerRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static UpdateBankDetailsRouter_Factory create(
      Provider<UpdateBankDetailsContainerBuilder.SubComponent> componentProvider,
      Provider<UpdateBankDetailsBinding> bindViewProvider,
      Provider<UpdateBankDetailsContainerRibInteractor> interactorProvider) {
    return new UpdateBankDetailsRouter_Factory(componentProvider, bindViewProvider, interactorProvider);
  }

  public static UpdateBankDetailsContainerRouter router(
      UpdateBankDetailsContainerBuilder.SubComponent component,
      UpdateBankDetailsBinding bindView,
      UpdateBankDetailsContainerRibInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module's router method returns
    // null.
    return Preconditions.checkNotNullFromProvides(UpdateBankDetailsContainerModule.router(component, bindView, interactor));
  }

  @Override
  public UpdateBankDetailsContainerRouter get() {
    // Reading interactorProvider here forces the rib interactor into existence if it has not been
    // built yet.
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get());
  }
}
