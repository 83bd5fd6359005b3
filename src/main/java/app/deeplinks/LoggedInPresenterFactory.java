/*
 * Builds a BackPressInteractor around a LoggedInInteractor and then sets its RibView, analytics
 * tracker and remote config repo. create only stores the four providers, and all work happens in
 * get, which asks each provider in turn. The object is constructed first and its members are set
 * afterwards, so its constructor cannot rely on them. Nothing is scoped here: every get returns a
 * new BackPressInteractor, even when the providers themselves return shared instances.
 */
package app.deeplinks;

import rib.PresenterInjector;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.LoggedInInteractor;

public final class LoggedInPresenterFactory implements Factory<BackPressInteractor> {
  private final Provider<LoggedInInteractor> interactorProvider;

  private final Provider<rib.RibView> presenterProvider;

  private final Provider<analytics14.AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public LoggedInPresenterFactory(Provider<LoggedInInteractor> interactorProvider,
      Provider<rib.RibView> presenterProvider,
      Provider<analytics14.AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static LoggedInPresenterFactory create(Provider<LoggedInInteractor> interactorProvider,
      Provider<rib.RibView> presenterProvider,
      Provider<analytics14.AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new LoggedInPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs the object with only the interactor. A caller using this method directly must set
   * the RibView, analytics and remote config members itself.
   */
  public static BackPressInteractor newInstance(LoggedInInteractor interactor) {
    return new BackPressInteractor(interactor);
  }

  @Override
  public BackPressInteractor get() {
    BackPressInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
