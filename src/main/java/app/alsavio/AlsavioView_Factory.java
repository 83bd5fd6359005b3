/*
 * Creates AlsavioInteractor instances in two stages. The constructor takes only the shared
 * AlsavioInteractorMP. The presenter, analytics tracker and remote config repository are then set
 * on the new object through member-injection helpers. The component passes providers for all four
 * inputs via create(), and every get() yields a distinct interactor.
 */
package app.alsavio;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import rib.PresenterInjector;
import rib.RibView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.kmputils.alsavio.AlsavioInteractorMP;

/**
 * Each get() builds a new AlsavioInteractor and then injects its presenter.
 */
public final class AlsavioView_Factory implements Factory<AlsavioInteractor> {
  private final Provider<AlsavioInteractorMP> interactorProvider;

  private final Provider<RibView> presenterProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public AlsavioView_Factory(Provider<AlsavioInteractorMP> interactorProvider,
      Provider<RibView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public AlsavioInteractor get() {
    // Only the AlsavioInteractorMP goes through the constructor; the other three values are filled
    // in after the object exists.
    AlsavioInteractor instance = newInstance(interactorProvider.get());
    // Injection runs after construction, so the interactor's constructor body cannot rely on the
    // presenter, analytics or remote config being set by this factory.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static AlsavioView_Factory create(Provider<AlsavioInteractorMP> interactorProvider,
      Provider<RibView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new AlsavioView_Factory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Returns an interactor with no presenter, analytics or remote config set; only get() performs
   * those injections.
   */
  public static AlsavioInteractor newInstance(AlsavioInteractorMP interactor) {
    return new AlsavioInteractor(interactor);
  }
}
