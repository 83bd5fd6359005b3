/*
 * Builds the footer's rib interactor in two steps: the constructor takes the footer interactor and
 * listener, then the presenter, analytics tracker and remote config are set as members.
 * ComponentImpl memoizes this factory, so its inputs are read once per component. newInstance does
 * only the constructor step; ComponentImpl.inject sets the same three members on such an instance.
 */
package home.footer;

import rib.PresenterInjector;
import rib.RibView;
import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import app.homefooter.HomeFooterListener;

import in.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterInteractor;

public final class InteractorFactory implements Factory<HomeFooterRibInteractor> {
  private final Provider<HomeFooterInteractor> interactorProvider;

  private final Provider<HomeFooterListener> listenerProvider;

  /**
   * Typed as RibView; in ComponentImpl this is the memoized presenter.
   */
  private final Provider<RibView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public InteractorFactory(Provider<HomeFooterInteractor> interactorProvider,
      Provider<HomeFooterListener> listenerProvider, Provider<RibView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.listenerProvider = listenerProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  /**
   * Members are set after construction and before return, in the order presenter, analytics,
   * remote config; each call creates a new instance and reads every provider once.
   */
  @Override
  public HomeFooterRibInteractor get() {
    HomeFooterRibInteractor instance = newInstance(interactorProvider.get(), listenerProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static InteractorFactory create(Provider<HomeFooterInteractor> interactorProvider,
      Provider<HomeFooterListener> listenerProvider, Provider<RibView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InteractorFactory(interactorProvider, listenerProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructor step only; the returned instance has none of the three members set.
   */
  public static HomeFooterRibInteractor newInstance(HomeFooterInteractor interactor,
      HomeFooterListener listener) {
    return new HomeFooterRibInteractor(interactor, listener);
  }
}
