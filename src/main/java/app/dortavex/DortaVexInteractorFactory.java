/*
 * Creates a DortaVexInteractorHolder around a DortaVexInteractor, then fills its presenter,
 * analytics tracker and remote config repo by member injection. Each get() builds a new holder.
 * DaggerDortaVexComponent wraps this factory in DoubleCheck, so there one holder exists per
 * component.
 */
package app.dortavex;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.earnings.dailyview.DortaVexUiEvents;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexInteractor;
import rib.PresenterInjector;

public final class DortaVexInteractorFactory implements Factory<DortaVexInteractorHolder> {
  private final Provider<DortaVexInteractor> interactorProvider;

  private final Provider<DortaVexUiEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public DortaVexInteractorFactory(
      Provider<DortaVexInteractor> interactorProvider,
      Provider<DortaVexUiEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static DortaVexInteractorFactory create(
      Provider<DortaVexInteractor> interactorProvider,
      Provider<DortaVexUiEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new DortaVexInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * This method only constructs the holder; callers using it directly skip the three injections
   * that get() performs.
   */
  public static DortaVexInteractorHolder newInstance(DortaVexInteractor interactor) {
    return new DortaVexInteractorHolder(interactor);
  }

  @Override
  public DortaVexInteractorHolder get() {
    // The holder must exist before anything can be injected into it, so construction comes first.
    // The interactor is whatever interactorProvider yields, which in DaggerDortaVexComponent is
    // one cached instance.
    DortaVexInteractorHolder instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
