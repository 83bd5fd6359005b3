/*
 * Creates the interactor node around the interactor and then fills its presenter, analytics and
 * remote config members, all read from providers when get() runs.
 */
package app.priterio;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.obtevo.assistance.PorterObteVoInteractor;

import rib.PresenterInjector;

import obtevo.ObteVoView;

/**
 * This is the factory for {@link ObteVoInteractorNode}
 */
public final class PresenterFactory implements Factory<ObteVoInteractorNode> {
  private final Provider<PorterObteVoInteractor> interactorProvider;

  private final Provider<ObteVoView> presenterDependencyProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(Provider<PorterObteVoInteractor> interactorProvider,
      Provider<ObteVoView> presenterDependencyProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static PresenterFactory create(Provider<PorterObteVoInteractor> interactorProvider,
      Provider<ObteVoView> presenterDependencyProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterDependencyProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static ObteVoInteractorNode newInstance(
      PorterObteVoInteractor interactor) {
    // Only the interactor goes through the constructor, so a node made by newInstance alone lacks
    // the members that get() sets afterwards.
    return new ObteVoInteractorNode(interactor);
  }

  @Override
  public ObteVoInteractorNode get() {
    // The interactor is fetched before member injection. With the scoped provider ObteVoComponent
    // passes, this reuses that component's single interactor.
    ObteVoInteractorNode instance = newInstance(interactorProvider.get());
    // The order here matches injectObteVoInteractorNode in ObteVoComponent: presenter, then
    // analytics, then remote config.
    PresenterInjector.injectPresenter(instance, presenterDependencyProvider.get());
    // Here analytics and remote config come through providers, while the component's member
    // injection reads them from the parent directly.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
