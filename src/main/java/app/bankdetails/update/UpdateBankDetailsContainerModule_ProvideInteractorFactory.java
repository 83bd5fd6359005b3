/*
 * Supplies the shared update-bank-details container interactor by handing the parent component,
 * presenter, params and listener to the module's static provide method. The static create builds
 * the factory from four providers. get pulls one value from each provider and calls the provide
 * method, and that method's null result is rejected.
 */
package app.bankdetails.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerInteractor;

import bankdetails6.UpdateBankDetailsPresenter;

import bankdetails.update.UpdateBankDetailsContainerListener;
import bankdetails.update.UpdateBankDetailsContainerParams;

@SuppressWarnings("squid:S1192")
public final class UpdateBankDetailsContainerModule_ProvideInteractorFactory implements Factory<UpdateBankDetailsContainerInteractor> {
  /**
   * Providers are stored, not read, at construction, so none of them is asked for a value until
   * get runs.
   */
  private final Provider<UpdateBankDetailsContainerBuilder.ParentComponent> parentComponentProvider;

  private final Provider<UpdateBankDetailsPresenter> presenterProvider;

  private final Provider<UpdateBankDetailsContainerParams> paramsProvider;

  private final Provider<UpdateBankDetailsContainerListener> listenerProvider;

  public UpdateBankDetailsContainerModule_ProvideInteractorFactory(
      Provider<UpdateBankDetailsContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<UpdateBankDetailsPresenter> presenterProvider,
      Provider<UpdateBankDetailsContainerParams> paramsProvider,
      Provider<UpdateBankDetailsContainerListener> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  public static UpdateBankDetailsContainerModule_ProvideInteractorFactory create(
      Provider<UpdateBankDetailsContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<UpdateBankDetailsPresenter> presenterProvider,
      Provider<UpdateBankDetailsContainerParams> paramsProvider,
      Provider<UpdateBankDetailsContainerListener> listenerProvider) {
    return new UpdateBankDetailsContainerModule_ProvideInteractorFactory(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider);
  }

  /**
   * This is the static path the factory uses. checkNotNullFromProvides throws a
   * NullPointerException if the module's provide method returns null, so callers never receive
   * null from here.
   */
  public static UpdateBankDetailsContainerInteractor provideUpdateBankDetailsContainerInteractorMP(
      UpdateBankDetailsContainerBuilder.ParentComponent parentComponent,
      UpdateBankDetailsPresenter presenter,
      UpdateBankDetailsContainerParams params,
      UpdateBankDetailsContainerListener listener) {
    return Preconditions.checkNotNullFromProvides(UpdateBankDetailsContainerModule.provideUpdateBankDetailsContainerInteractorMP(parentComponent, presenter, params, listener));
  }

  @Override
  public UpdateBankDetailsContainerInteractor get() {
    // Each get pulls from the four providers left to right and calls the module again. Without an
    // outer DoubleCheck, such as the one the component adds, every call would make a new
    // interactor.
    return provideUpdateBankDetailsContainerInteractorMP(parentComponentProvider.get(), presenterProvider.get(), paramsProvider.get(), listenerProvider.get());
  }
}
