/*
 * Builds the rib-level interactor for the container. get reads the shared interactor, constructs
 * the wrapper from it, then fills in presenter, analytics and remote config through the member
 * injectors. The component wraps this factory in DoubleCheck, so these steps run once per
 * component.
 */
package app.bankdetails.update;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerInteractor;

import bankdetails6.UpdateBankDetailsPresenter;

import rib.PresenterInjector;

@SuppressWarnings("squid:S1192")
public final class UpdateBankDetailsInteractor_Factory implements Factory<UpdateBankDetailsContainerRibInteractor> {
  /**
   * Supplies the shared container interactor the wrapper is constructed with. In the component
   * this is the scoped provider whose object interactorMP also returns.
   */
  private final Provider<UpdateBankDetailsContainerInteractor> interactorProvider;

  private final Provider<UpdateBankDetailsPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public UpdateBankDetailsInteractor_Factory(Provider<UpdateBankDetailsContainerInteractor> interactorProvider,
                                             Provider<UpdateBankDetailsPresenter> presenterProvider,
                                             Provider<AnalyticsTracker> analyticsProvider,
                                             Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static UpdateBankDetailsInteractor_Factory create(Provider<UpdateBankDetailsContainerInteractor> interactorProvider,
      Provider<UpdateBankDetailsPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new UpdateBankDetailsInteractor_Factory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs the wrapper. An instance made here alone has no presenter, analytics or remote
   * config set until the injectors run.
   */
  public static UpdateBankDetailsContainerRibInteractor newInstance(UpdateBankDetailsContainerInteractor interactor) {
    return new UpdateBankDetailsContainerRibInteractor(interactor);
  }

  @Override
  public UpdateBankDetailsContainerRibInteractor get() {
    // Construction comes first because the injectors need an existing instance. The injection
    // order of presenter, then analytics, then remote config matches the component's
    // injectInteractor.
    UpdateBankDetailsContainerRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
