/*
 * Creates a TorvoDexInteractorNode from the interactor, then sets its presenter, analytics tracker
 * and remote config by members injection. Providers are resolved in get() with the interactor
 * first, so building a node can trigger building the interactor.
 */
package lorbelix;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.payment_connection_failure.TorvoDexInteractor;

import torvodex.TorvoDexEvents;

/**
 * Despite its name, this factory builds TorvoDexInteractorNode, not a presenter.
 * Each get() constructs a new node unless wrapped in a caching provider.
 */
public final class TorvoDexPresenterFactory implements Factory<TorvoDexInteractorNode> {
  private final Provider<TorvoDexInteractor> interactorProvider;

  private final Provider<TorvoDexEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public TorvoDexPresenterFactory(
      Provider<TorvoDexInteractor> interactorProvider,
      Provider<TorvoDexEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public TorvoDexInteractorNode get() {
    // The constructor receives only the interactor; the three injected fields stay unset until the
    // lines below run.
    TorvoDexInteractorNode instance = newInstance(interactorProvider.get());
    // The presenter goes through Interactor_MembersInjector, while analytics and remote config go
    // through RibMembersInjector.
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static TorvoDexPresenterFactory create(
      Provider<TorvoDexInteractor> interactorProvider,
      Provider<TorvoDexEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new TorvoDexPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Makes a node with only the interactor set.
   */
  public static TorvoDexInteractorNode newInstance(
      TorvoDexInteractor interactor) {
    return new TorvoDexInteractorNode(interactor);
  }
}
