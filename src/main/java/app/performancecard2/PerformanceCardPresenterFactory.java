/*
 * Despite the class name, it creates a PerformanceCardInteractorRib. It constructs the object
 * around a PerformanceCardInteractor, then injects a PerformanceCardActions presenter, an
 * analytics tracker and remote config. get() performs the construction and all three injections
 * before returning, while newInstance() does only the construction.
 */
package app.performancecard2;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.prime.performanceCard.PerformanceCardInteractor;
import performance3.PerformanceCardActions;

public final class PerformanceCardPresenterFactory implements Factory<PerformanceCardInteractorRib> {
  private final Provider<PerformanceCardInteractor> interactorProvider;

  private final Provider<PerformanceCardActions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PerformanceCardPresenterFactory(
      Provider<PerformanceCardInteractor> interactorProvider,
      Provider<PerformanceCardActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public PerformanceCardInteractorRib get() {
    // Construction must come first so that the member injectors have an instance to write into.
    PerformanceCardInteractorRib instance = newInstance(interactorProvider.get());
    // The presenter provider is read on each get(). In the component it is cached, so every Rib
    // interactor receives the same bridge object.
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static PerformanceCardPresenterFactory create(
      Provider<PerformanceCardInteractor> interactorProvider,
      Provider<PerformanceCardActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    // No provider is read until get() runs.
    return new PerformanceCardPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static PerformanceCardInteractorRib newInstance(PerformanceCardInteractor interactor) {
    return new PerformanceCardInteractorRib(interactor);
  }
}
