/*
 * Builds a ConfiguratorInteractor around a TalveVanConfiguratorInteractor, then fills in three
 * members: the presenter, the analytics tracker and remote config. Each get() constructs and fills
 * a new instance. TalveVanComponent caches the result so that its router and callers share one.
 */
package trip.settings;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.talvevan.vm.TrainingView;
import rib.PresenterInjector;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2.TalveVanConfiguratorInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
    })
public final class TalveVanPresenterFactory implements Factory<ConfiguratorInteractor> {
  private final Provider<TalveVanConfiguratorInteractor> interactorProvider;

  private final Provider<TrainingView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public TalveVanPresenterFactory(
      Provider<TalveVanConfiguratorInteractor> interactorProvider,
      Provider<TrainingView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public ConfiguratorInteractor get() {
    // The members are set after construction, so none of them is available inside the
    // ConfiguratorInteractor constructor. They are set in the order presenter, analytics, remote
    // config.
    ConfiguratorInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static TalveVanPresenterFactory create(
      Provider<TalveVanConfiguratorInteractor> interactorProvider,
      Provider<TrainingView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new TalveVanPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Only constructs the object. The three members stay unset until get() or
  // TalveVanComponent.inject() fills them.
  public static ConfiguratorInteractor newInstance(
      TalveVanConfiguratorInteractor interactorMP) {
    return new ConfiguratorInteractor(interactorMP);
  }
}
