/*
 * Produces an OnboardingStatusRibInteractor: get() constructs it around an
 * OnboardingStatusInteractor taken from its provider, then sets presenter, analytics and remote
 * config before returning. Every get() builds a new instance and asks each provider again. In the
 * component, the interactor provider passed in is cached, and this factory is itself wrapped in a
 * DoubleCheck, so one instance is kept there.
 */
package app.onboarding.di;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.onboarding_status.OnboardingStatusInteractor;
import onboarding.OnboardingStatusEvents;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;

public final class OnboardingStatusInteractorFactory implements Factory<OnboardingStatusRibInteractor> {
  private final Provider<OnboardingStatusInteractor> interactorProvider;

  private final Provider<OnboardingStatusEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepositoryProvider;

  public OnboardingStatusInteractorFactory(
      Provider<OnboardingStatusInteractor> interactorProvider,
      Provider<OnboardingStatusEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public OnboardingStatusRibInteractor get() {
    // Members are injected only after construction, so the presenter, analytics and remote config
    // are not yet set while the constructor runs.
    OnboardingStatusRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepositoryProvider.get());
    return instance;
  }

  public static OnboardingStatusInteractorFactory create(
      Provider<OnboardingStatusInteractor> interactorProvider,
      Provider<OnboardingStatusEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepositoryProvider) {
    return new OnboardingStatusInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Builds the bare instance without members; a caller using this directly must inject the
   * presenter, analytics and remote config itself.
   */
  public static OnboardingStatusRibInteractor newInstance(
      OnboardingStatusInteractor interactor) {
    return new OnboardingStatusRibInteractor(interactor);
  }
}
