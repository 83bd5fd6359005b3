/*
 * Creates a server configuration interactor wrapper around an interactor, then sets its presenter,
 * analytics and remote config members from four providers. Each get() builds a new wrapper, and
 * the component wraps this factory in DoubleCheck so that it keeps one.
 */
package app.serverconfig.di;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.profile.serverconfig.ServerConfigurationInteractor;
import rib.PresenterInjector;
import analytics3.RemoteConfigRepo;
import serverconfig.ServerConfigurationView2;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ServerConfigInteractorFactory implements Factory<ServerConfigurationInteractorWrapper> {
  private final Provider<ServerConfigurationInteractor> interactorProvider;

  private final Provider<ServerConfigurationView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public ServerConfigInteractorFactory(Provider<ServerConfigurationInteractor> interactorProvider,
      Provider<ServerConfigurationView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static ServerConfigInteractorFactory create(
      Provider<ServerConfigurationInteractor> interactorProvider,
      Provider<ServerConfigurationView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new ServerConfigInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Only runs the constructor. The presenter, analytics and remote config members stay unset until
  // get() or a caller injects them.
  public static ServerConfigurationInteractorWrapper newInstance(
      ServerConfigurationInteractor interactorMP) {
    return new ServerConfigurationInteractorWrapper(interactorMP);
  }

  @Override
  public ServerConfigurationInteractorWrapper get() {
    // The interactor comes first because the wrapper's constructor needs it, and the member
    // injections follow in a fixed order. The component passes a memoized interactor provider, so
    // repeated calls share that interactor.
    ServerConfigurationInteractorWrapper instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
