/*
 * Builds the RIB interactor for the bank-details-under-review screen. get() constructs it around
 * the shared BankDetailsUnderReviewInteractor, then sets the presenter, analytics tracker and
 * remote config repository on the new object in that order. All four providers are read again on
 * each get(), and each call returns a new object. DaggerBankDetailsUnderReviewComponent wraps this
 * factory in DoubleCheck, so one instance serves the whole component.
 */
package welvatro;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import priritia.PririTiaContract;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewInteractor;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;

public final class BankDetailsUnderReviewInteractorFactory implements Factory<BankDetailsUnderReviewInteractor2> {
  private final Provider<BankDetailsUnderReviewInteractor> interactorProvider;

  private final Provider<PririTiaContract> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public BankDetailsUnderReviewInteractorFactory(
      Provider<BankDetailsUnderReviewInteractor> interactorProvider,
      Provider<PririTiaContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static BankDetailsUnderReviewInteractorFactory create(
      Provider<BankDetailsUnderReviewInteractor> interactorProvider,
      Provider<PririTiaContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new BankDetailsUnderReviewInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs. Callers using this directly must set the presenter, analytics and remote
   * config themselves, as get() does.
   */
  public static BankDetailsUnderReviewInteractor2 newInstance(
      BankDetailsUnderReviewInteractor listener) {
    return new BankDetailsUnderReviewInteractor2(listener);
  }

  @Override
  public BankDetailsUnderReviewInteractor2 get() {
    // The shared interactor is read first, so a failure to build it stops before any member is
    // injected.
    BankDetailsUnderReviewInteractor2 instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
