/*
 * Resolves the shared UpdateBankDetailsInteractor. It pulls the parent component, presenter,
 * params, listener and remote config from their providers and hands them to the module's companion
 * provide method. create() builds the factory from providers, while provideUpdateBankInteractorMP
 * accepts already resolved values. A null from the module throws instead of being returned.
 */
package app.bankdetails.updatebank2;

import analytics3.RemoteConfigRepo;

import app.bankdetails.updatebank.UpdateBankDetailsListener;
import app.bankdetails.updatebank.UpdateBankDetailsParams;

import app.updatebank.UpdateBankView;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UpdateBankDetailsProvider implements Factory<UpdateBankDetailsInteractor> {
  private final Provider<UpdateBankDetailsBuilder.ParentComponent> parentComponentProvider;

  private final Provider<UpdateBankView> presenterProvider;

  private final Provider<UpdateBankDetailsParams> paramsProvider;

  private final Provider<UpdateBankDetailsListener> listenerProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  /**
   * Holding providers rather than values lets the component build this factory in initialize()
   * before any dependency exists.
   */
  public UpdateBankDetailsProvider(
      Provider<UpdateBankDetailsBuilder.ParentComponent> parentComponentProvider,
      Provider<UpdateBankView> presenterProvider, Provider<UpdateBankDetailsParams> paramsProvider,
      Provider<UpdateBankDetailsListener> listenerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public UpdateBankDetailsInteractor get() {
    // All five providers are resolved on every get(), in argument order. Any caching comes from
    // the DoubleCheck wrapper the component places around this factory.
    return provideUpdateBankInteractorMP(parentComponentProvider.get(), presenterProvider.get(), paramsProvider.get(), listenerProvider.get(), remoteConfigRepoProvider.get());
  }

  public static UpdateBankDetailsProvider create(
      Provider<UpdateBankDetailsBuilder.ParentComponent> parentComponentProvider,
      Provider<UpdateBankView> presenterProvider, Provider<UpdateBankDetailsParams> paramsProvider,
      Provider<UpdateBankDetailsListener> listenerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new UpdateBankDetailsProvider(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider, remoteConfigRepoProvider);
  }

  /**
   * The whole parent component is passed instead of single dependencies, so the module can read
   * whatever else it needs from it.
   */
  public static UpdateBankDetailsInteractor provideUpdateBankInteractorMP(
      UpdateBankDetailsBuilder.ParentComponent parentComponent, UpdateBankView presenter,
      UpdateBankDetailsParams params, UpdateBankDetailsListener listener,
      RemoteConfigRepo remoteConfigRepo) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers can rely on a non-null interactor.
    return Preconditions.checkNotNullFromProvides(UpdateBankDetailsModule.Companion.provideUpdateBankInteractorMP(parentComponent, presenter, params, listener, remoteConfigRepo));
  }
}
