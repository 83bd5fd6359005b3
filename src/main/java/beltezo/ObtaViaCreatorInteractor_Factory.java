package beltezo;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.telvanex.dncreator.ObtaViaCreatorEvents;
import com.uber.rib.core.Interactor_MembersInjector;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * One RIB interactor per get(), with presenter, analytics and remote config injected after
 * construction; the component wraps it in DoubleCheck.
 */
public final class ObtaViaCreatorInteractor_Factory implements Factory<ObtaViaCreatorInteractor> {
  private final Provider<in.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorInteractor> interactorMPProvider;

  private final Provider<ObtaViaCreatorEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public ObtaViaCreatorInteractor_Factory(
      Provider<in.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorInteractor> interactorMPProvider,
      Provider<ObtaViaCreatorEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorMPProvider = interactorMPProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public ObtaViaCreatorInteractor get() {
    ObtaViaCreatorInteractor instance = newInstance(interactorMPProvider.get());
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static ObtaViaCreatorInteractor_Factory create(
      Provider<in.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorInteractor> interactorMPProvider,
      Provider<ObtaViaCreatorEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new ObtaViaCreatorInteractor_Factory(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static ObtaViaCreatorInteractor newInstance(
      in.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorInteractor interactorMP) {
    return new ObtaViaCreatorInteractor(interactorMP);
  }
}
