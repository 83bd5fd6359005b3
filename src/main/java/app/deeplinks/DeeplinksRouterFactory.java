/*
 * Dagger factory that builds a DeeplinksActionHandler around the DeeplinksInteractor, then injects
 * its presenter, analytics tracker and remote config. Construction comes first because the three
 * injections act on the finished instance, so those members are not yet set while the
 * DeeplinksActionHandler constructor runs.
 */
package app.deeplinks;

import rib.RibView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.DeeplinksInteractor;

public final class DeeplinksRouterFactory implements Factory<DeeplinksActionHandler> {
  private final Provider<DeeplinksInteractor> interactor;

  private final Provider<RibView> presenter;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<RemoteConfigRepo> remoteConfigRepo;

  public DeeplinksRouterFactory(
      Provider<DeeplinksInteractor> interactor,
      Provider<RibView> presenter,
      Provider<AnalyticsTracker> analytics,
      Provider<RemoteConfigRepo> remoteConfigRepo) {
    this.interactor = interactor;
    this.presenter = presenter;
    this.analytics = analytics;
    this.remoteConfigRepo = remoteConfigRepo;
  }

  @Override
  public DeeplinksActionHandler get() {
    // newInstance takes only the interactor; the other three dependencies are not constructor
    // arguments and are set in the steps below.
    DeeplinksActionHandler instance = newInstance(interactor.get());
    // The presenter is set through the RIBs Interactor members injector, and analytics and remote
    // config through RibMembersInjector. Each provider is resolved only at its own injection step.
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenter.get());
    RibMembersInjector.injectAnalytics(instance, analytics.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepo.get());
    return instance;
  }

  public static DeeplinksRouterFactory create(
      Provider<DeeplinksInteractor> interactor,
      Provider<RibView> presenter,
      Provider<AnalyticsTracker> analytics,
      Provider<RemoteConfigRepo> remoteConfigRepo) {
    return new DeeplinksRouterFactory(interactor, presenter, analytics, remoteConfigRepo);
  }

  public static DeeplinksActionHandler newInstance(DeeplinksInteractor interactor) {
    return new DeeplinksActionHandler(interactor);
  }
}
