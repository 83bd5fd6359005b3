/*
 * Creates a fully injected AlveMexRibInteractor. get() builds one around the core interactor from
 * its provider, then sets its presenter, analytics tracker and remote config through the shared
 * injector helpers. Construction must come first because the injectors write into an existing
 * instance. newInstance only calls the constructor, so an object made by it alone has none of the
 * three members set. Every get() makes a new instance; the component keeps a single one by
 * wrapping this factory in DoubleCheck.
 */
package alvemex;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.details.ScheduleOrderView;
import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.jalmelor.alvemex.AlveMexInteractor;

public final class TrayInteractorMembersInjector implements Factory<AlveMexRibInteractor> {
  private final Provider<AlveMexInteractor> trayInteractorProvider;

  private final Provider<ScheduleOrderView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public TrayInteractorMembersInjector(Provider<AlveMexInteractor> trayInteractorProvider, Provider<ScheduleOrderView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.trayInteractorProvider = trayInteractorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static TrayInteractorMembersInjector create(Provider<AlveMexInteractor> trayInteractorProvider, Provider<ScheduleOrderView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new TrayInteractorMembersInjector(trayInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static AlveMexRibInteractor newInstance(AlveMexInteractor trayInteractor) {
    AlveMexRibInteractor instance = new AlveMexRibInteractor(trayInteractor);
    return instance;
  }

  @Override
  public AlveMexRibInteractor get() {
    // The core interactor is the only constructor argument. With a cached provider, every rib
    // interactor made here wraps the same core instance.
    AlveMexRibInteractor instance = newInstance(trayInteractorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
