/*
 * Builds an OtpRibInteractor around the shared OtpInteractor, then fills its presenter, analytics
 * tracker and remote config repo. Construction and member injection are separate steps:
 * newInstance only calls the constructor, while get also runs the three injections.
 */
package app.otp;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedout.otp.OtpInteractor;
import otp.screen.OtpScreenActions;

public final class OtpPresenterFactory implements Factory<OtpRibInteractor> {
  private final Provider<OtpInteractor> interactorProvider;

  private final Provider<OtpScreenActions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public OtpPresenterFactory(Provider<OtpInteractor> interactorProvider,
      Provider<OtpScreenActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public OtpRibInteractor get() {
    // The RIB interactor is constructed first and injected afterwards. Its presenter, analytics
    // and remote config stay unset until get returns, so its constructor cannot rely on them.
    OtpRibInteractor instance = newInstance(interactorProvider.get());
    rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static OtpPresenterFactory create(Provider<OtpInteractor> interactorProvider,
      Provider<OtpScreenActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new OtpPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Returns an object with no injected members. A caller using this directly must inject the
   * presenter, analytics and remote config itself, as OtpComponent's inject does.
   */
  public static OtpRibInteractor newInstance(OtpInteractor interactor) {
    return new OtpRibInteractor(interactor);
  }
}
