/*
 * Creates a HomeScopeInteractor in two steps: it builds the object from a HomeInteractor and a
 * CoroutineScope, then sets a RibView, an AnalyticsTracker and a RemoteConfigRepo on it through
 * members injectors. Only get() does the second step, so newInstance() alone returns an object
 * whose injected members are still unset.
 */
package home2;

import interactor.InteractorMembersInjector;
import rib.RibView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.home.HomeInteractor;

import kotlinx.coroutines.CoroutineScope;

public final class HomePresenterFactory implements Factory<HomeScopeInteractor> {
  private final Provider<HomeInteractor> interactorProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<RibView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public HomePresenterFactory(Provider<HomeInteractor> interactorProvider,
      Provider<CoroutineScope> scopeProvider, Provider<RibView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.scopeProvider = scopeProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public HomeScopeInteractor get() {
    // Construction must come first because the injectors write into an existing instance; the
    // three injections run in the order shown, and each resolves its provider just before writing.
    HomeScopeInteractor instance = newInstance(interactorProvider.get(), scopeProvider.get());
    InteractorMembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }

  public static HomePresenterFactory create(Provider<HomeInteractor> interactorProvider,
      Provider<CoroutineScope> scopeProvider, Provider<RibView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new HomePresenterFactory(interactorProvider, scopeProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * Does not set the presenter, analytics or remote config; a caller that uses it directly gets
   * them only by running the same injectors itself.
   */
  public static HomeScopeInteractor newInstance(HomeInteractor interactor, CoroutineScope scope) {
    return new HomeScopeInteractor(interactor, scope);
  }
}
