/*
 * Creates a PerformanceCardPresenter around a PerformanceCardInteractor, then fills its presenter,
 * analytics and remote config members through the shared member injectors. Each get() makes a new
 * presenter and reads all four providers.
 */
package performancecard;

import static com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector.injectAnalytics;
import static com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector.injectRemoteConfigRepo;
import static interactor.InteractorMembersInjector.injectPresenter;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import performance.model.DrabeLorViewContract;
import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.prime.rennonia.PerformanceCardInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceCardRibInteractorFactory implements Factory<PerformanceCardPresenter> {
  private final Provider<PerformanceCardInteractor> interactorProvider;

  private final Provider<DrabeLorViewContract> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PerformanceCardRibInteractorFactory(
      Provider<PerformanceCardInteractor> interactorProvider,
      Provider<DrabeLorViewContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public PerformanceCardPresenter get() {
    // Member injection runs only after the constructor returns. Inside the
    // PerformanceCardPresenter constructor, only the interactor is set; the presenter, analytics
    // and remote config are not yet.
    PerformanceCardPresenter instance = newInstance(interactorProvider.get());
    // The three injections read their providers in this order. When built by the component, the
    // presenter value is the cached bridge.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static PerformanceCardRibInteractorFactory create(
      Provider<PerformanceCardInteractor> interactorProvider,
      Provider<DrabeLorViewContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PerformanceCardRibInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Builds the bare object only. A caller using this directly must inject the three members
  // itself, as the component's inject() path does.
  public static PerformanceCardPresenter newInstance(PerformanceCardInteractor interactor) {
    return new PerformanceCardPresenter(interactor);
  }
}
