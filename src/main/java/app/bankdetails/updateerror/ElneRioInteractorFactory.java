/*
 * Creates the rib-level interactor by wrapping the shared interactor, then setting its presenter,
 * analytics tracker and remote config repo as members. Each get() builds a new instance; the
 * component wraps this factory in DoubleCheck, so only one is made per component.
 */
package app.bankdetails.updateerror;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import bank.updateerror.WelroRoErrorView2;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorInteractor;
import interactor.InteractorMembersInjector;

public final class ElneRioInteractorFactory implements Factory<WelroRoErrorRibInteractor> {
  private final Provider<WelroRoErrorInteractor> interactorProvider;

  private final Provider<WelroRoErrorView2> presenterProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public ElneRioInteractorFactory(Provider<WelroRoErrorInteractor> interactorProvider, Provider<WelroRoErrorView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static ElneRioInteractorFactory create(Provider<WelroRoErrorInteractor> interactorProvider, Provider<WelroRoErrorView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new ElneRioInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Runs only the constructor. An instance made this way has no presenter, analytics or remote
   * config until members injection runs.
   */
  public static WelroRoErrorRibInteractor newInstance(WelroRoErrorInteractor welroRoErrorInteractor) {
    return new WelroRoErrorRibInteractor(welroRoErrorInteractor);
  }

  @Override
  public WelroRoErrorRibInteractor get() {
    // The shared interactor is fetched first, so a failure while building it stops before any
    // member is set.
    WelroRoErrorRibInteractor newInstance = newInstance(this.interactorProvider.get());
    // Members are set after construction because newInstance takes only the shared interactor.
    InteractorMembersInjector.injectPresenter(newInstance, this.presenterProvider.get());
    com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector.injectAnalytics(newInstance, this.analyticsProvider.get());
    com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector.injectRemoteConfigRepo(newInstance, this.remoteConfigRepoProvider.get());
    return newInstance;
  }
}
