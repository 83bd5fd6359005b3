/*
 * Builds NoticeBoardInteractorNode in two stages: the constructor takes the interactor, then
 * PresenterInjector and RibMembersInjector set the banner-events presenter, analytics and remote
 * config. Each get() produces a new node, so the component memoizes this factory to keep one.
 */
package app.di.noticeboard;

import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.banner.NoticeBoardBannerEvents;

import in.porter.driverapp.shared.root.loggedin.home.noticeBoard.NoticeBoardInteractor;

public final class NoticeBoardMembersInjector implements Factory<NoticeBoardInteractorNode> {
  private final Provider<NoticeBoardInteractor> interactorProvider;

  private final Provider<NoticeBoardBannerEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public NoticeBoardMembersInjector(Provider<NoticeBoardInteractor> interactorProvider,
      Provider<NoticeBoardBannerEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static NoticeBoardMembersInjector create(
      Provider<NoticeBoardInteractor> interactorProvider,
      Provider<NoticeBoardBannerEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new NoticeBoardMembersInjector(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs the node; an instance from this helper has no presenter, analytics or remote
   * config set.
   */
  public static NoticeBoardInteractorNode newInstance(NoticeBoardInteractor interactor) {
    return new NoticeBoardInteractorNode(interactor);
  }

  @Override
  public NoticeBoardInteractorNode get() {
    // The interactor is fetched first. In the component that provider is memoized, so nodes built
    // here share it.
    NoticeBoardInteractorNode instance= newInstance(interactorProvider.get());
    // Fields are set after construction, so the constructor runs before the presenter, analytics
    // and remote config are in place.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
