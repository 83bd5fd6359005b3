/*
 * Produces WeekdaysInteractorNode objects by constructing each with a WeekdaysInteractor and then
 * setting three members: the presenter, the analytics tracker and the remote config repository.
 * The create method bundles the four providers, while newInstance covers only the constructor
 * step. In WeekdaysBuilder this factory sits behind a DoubleCheck, so the interactor and presenter
 * it receives are the component's cached instances.
 */
package app.earnings.weekdays;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.weekdays.WeekdaysContract;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.WeekdaysInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;
import rib.PresenterInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import rib.PresenterInjector;

public final class WeekdaysInteractorFactory implements Factory<WeekdaysInteractorNode> {
  private final Provider<WeekdaysInteractor> interactorProvider;

  private final Provider<WeekdaysContract> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public WeekdaysInteractorFactory(
      Provider<WeekdaysInteractor> interactorProvider,
      Provider<WeekdaysContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static WeekdaysInteractorFactory create(
      Provider<WeekdaysInteractor> interactorProvider,
      Provider<WeekdaysContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new WeekdaysInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * A node made by this method alone has no presenter, analytics or remote config until the
   * injectors run on it.
   */
  public static WeekdaysInteractorNode newInstance(WeekdaysInteractor interactor) {
    return new WeekdaysInteractorNode(interactor);
  }

  @Override
  public WeekdaysInteractorNode get() {
    WeekdaysInteractorNode instance = newInstance(interactorProvider.get());
    // Members are set after construction and in this order, presenter first, so the node's
    // constructor cannot read any of them.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
