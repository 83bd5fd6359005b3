/*
 * Builds a ContextCardInteractor around a QuanoNixInteractor, then sets its presenter, analytics
 * and remote config before handing it out. Each get() constructs a new wrapper and reads all four
 * providers. The component memoizes both this result and its interactor provider, so each
 * component has one wrapper around one QuanoNixInteractor.
 */
package ixnerex;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.evbenia.quanonix.QuanoNixInteractor;

import rib.PresenterInjector;
import rib.RibView;

public final class InteractorFactory implements Factory<ContextCardInteractor> {
  /**
   * In the component this is memoized, so every wrapper made here receives the same
   * QuanoNixInteractor.
   */
  private final Provider<QuanoNixInteractor> interactorProvider;

  private final Provider<RibView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public InteractorFactory(Provider<QuanoNixInteractor> interactorProvider,
      Provider<RibView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public ContextCardInteractor get() {
    // Members are set after construction in the order presenter, analytics, remote config, so the
    // instance is complete only once get() returns.
    ContextCardInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static InteractorFactory create(
      Provider<QuanoNixInteractor> interactorProvider,
      Provider<RibView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs; a caller using this directly must set the three members itself, as the
   * component's inject() does.
   */
  public static ContextCardInteractor newInstance(
      QuanoNixInteractor interactor) {
    return new ContextCardInteractor(interactor);
  }
}
