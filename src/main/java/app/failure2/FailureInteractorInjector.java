/*
 * Creates the failure interactor builder and fills its injected members. It wraps an interactor in
 * a new FailureInteractorBuilder, then sets the presenter, analytics tracker and remote config
 * repo on it. The component wraps this factory in DoubleCheck, so one builder is produced per
 * component.
 */
package app.failure2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import failure2.FailureActions;

import in.porter.driverapp.shared.root.base.failure.FailureInteractor;

import rib.PresenterInjector;

public final class FailureInteractorInjector implements Factory<FailureInteractorBuilder> {
  private final Provider<FailureInteractor> interactorProvider;

  private final Provider<FailureActions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public FailureInteractorInjector(Provider<FailureInteractor> interactorProvider,
      Provider<FailureActions> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static FailureInteractorInjector create(Provider<FailureInteractor> interactorProvider,
      Provider<FailureActions> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new FailureInteractorInjector(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Builds the bare object only; its members stay unset until the injector calls in get run.
   */
  public static FailureInteractorBuilder newInstance(FailureInteractor interactor) {
    return new FailureInteractorBuilder(interactor);
  }

  @Override
  public FailureInteractorBuilder get() {
    // Construction comes first because the three members are set on an existing instance. A
    // builder taken from newInstance alone lacks the presenter, analytics and remote config.
    FailureInteractorBuilder instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
