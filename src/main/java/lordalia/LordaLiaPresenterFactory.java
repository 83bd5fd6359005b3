/*
 * Builds LordaLiaInteractor2 in two steps: newInstance wraps one shared-layer interactor, then get
 * sets the presenter, analytics and remote config through PresenterInjector and
 * RibMembersInjector. DaggerLordaLiaComponent wraps this factory in DoubleCheck and supplies the
 * cached interactor, with the view acting as presenter.
 */
package lordalia;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.single_option_selection.LordaLiaInteractor;

import rib.PresenterInjector;

import singleoption.LordaLiaEvents;

import analytics3.RemoteConfigRepo;

/**
 * Produces LordaLiaInteractor2 and fills its presenter, analytics and remote config
 * members after construction.
 */
public final class LordaLiaPresenterFactory implements Factory<LordaLiaInteractor2> {
  private final Provider<LordaLiaInteractor> interactorProvider;

  private final Provider<LordaLiaEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public LordaLiaPresenterFactory(
      Provider<LordaLiaInteractor> interactorProvider, Provider<LordaLiaEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static LordaLiaPresenterFactory create(
      Provider<LordaLiaInteractor> interactorProvider, Provider<LordaLiaEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new LordaLiaPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * Constructs only, so an instance from here has no presenter, analytics or remote config until
   * the injectors run, as they do in get.
   */
  public static LordaLiaInteractor2 newInstance(LordaLiaInteractor interactor) {
    return new LordaLiaInteractor2(interactor);
  }

  @Override
  public LordaLiaInteractor2 get() {
    LordaLiaInteractor2 instance = newInstance((LordaLiaInteractor) interactorProvider.get());
    // Member injection happens after construction, so the LordaLiaInteractor2 constructor cannot
    // rely on these three members being set.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The same three injections appear in injectLordaLiaInteractor2 of DaggerLordaLiaComponent,
    // and a new member has to be added in both places.
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
