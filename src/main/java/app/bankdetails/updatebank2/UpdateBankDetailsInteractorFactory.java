/*
 * Produces the screen-level UpdateBankDetailsRibInteractor. get() wraps the shared interactor from
 * its provider in a new instance, then injects the presenter, analytics tracker and remote config
 * into it. Each get() makes a new instance; inside the component it sits behind DoubleCheck, which
 * limits it to one per component.
 */
package app.bankdetails.updatebank2;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import app.updatebank.UpdateBankView;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateBankDetailsInteractorFactory implements Factory<UpdateBankDetailsRibInteractor> {
  private final Provider<UpdateBankDetailsInteractor> interactorProvider;

  private final Provider<UpdateBankView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public UpdateBankDetailsInteractorFactory(
      Provider<UpdateBankDetailsInteractor> interactorProvider,
      Provider<UpdateBankView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public UpdateBankDetailsRibInteractor get() {
    // newInstance only constructs the object. The three inject calls after it complete it, so code
    // calling newInstance alone gets an instance without those members.
    UpdateBankDetailsRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static UpdateBankDetailsInteractorFactory create(
      Provider<UpdateBankDetailsInteractor> interactorProvider,
      Provider<UpdateBankView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new UpdateBankDetailsInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Performs no member injection; the caller is responsible for filling the presenter, analytics
   * and remote config.
   */
  public static UpdateBankDetailsRibInteractor newInstance(UpdateBankDetailsInteractor interactor) {
    return new UpdateBankDetailsRibInteractor(interactor);
  }
}
