/*
 * Creates a SuspensionInteractorNode from the interactor and then sets its presenter, analytics
 * and remote config members. Construction comes first because the three injector calls need the
 * finished instance. Each get() yields a new node, so the component memoizes the result with
 * DoubleCheck.
 */
package app.suspension.di;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import in.porter.driverapp.shared.root.loggedin.home.suspension.SuspensionInteractor;

import suspension.SuspensionPresenter;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuspensionPresenterFactory implements Factory<SuspensionInteractorNode> {
  private final Provider<SuspensionInteractor> interactorProvider;

  private final Provider<SuspensionPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public SuspensionPresenterFactory(Provider<SuspensionInteractor> interactorProvider,
      Provider<SuspensionPresenter> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public SuspensionInteractorNode get() {
    // The interactor goes in through the constructor; only the remaining three values are injected
    // afterwards.
    SuspensionInteractorNode instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // In the component, analyticsProvider and remoteConfigRepoProvider are parent-backed, so each
    // get() reads the parent again.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static SuspensionPresenterFactory create(
      Provider<SuspensionInteractor> interactorProvider,
      Provider<SuspensionPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new SuspensionPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Returns a node with only its interactor set; callers who use this directly must inject the
   * other members, as the component's inject method does.
   */
  public static SuspensionInteractorNode newInstance(SuspensionInteractor interactor) {
    return new SuspensionInteractorNode(interactor);
  }
}
