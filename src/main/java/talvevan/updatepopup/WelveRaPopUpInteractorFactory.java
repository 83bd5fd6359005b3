/*
 * Creates WelveRaPopUpRibInteractor objects: each get wraps the shared WelveRaPopUpInteractor in a
 * new rib interactor, then injects presenter, analytics tracker and remote config repo into it in
 * that order. No instance is kept here. DaggerWelveRaPopUpComponent wraps the factory in
 * DoubleCheck to keep one rib interactor per component.
 */
package talvevan.updatepopup;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import welvera.WelveRaPopUpView2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.home.talvevan.updatepopup.WelveRaPopUpInteractor;

public final class WelveRaPopUpInteractorFactory implements Factory<WelveRaPopUpRibInteractor> {
  private final Provider<WelveRaPopUpInteractor> sharedInteractorProvider;

  private final Provider<WelveRaPopUpView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public WelveRaPopUpInteractorFactory(
      Provider<WelveRaPopUpInteractor> sharedInteractorProvider,
      Provider<WelveRaPopUpView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.sharedInteractorProvider = sharedInteractorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static WelveRaPopUpInteractorFactory create(
      Provider<WelveRaPopUpInteractor> sharedInteractorProvider,
      Provider<WelveRaPopUpView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new WelveRaPopUpInteractorFactory(sharedInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructor only, so the result still lacks presenter, analytics and remote config until
   * member injection, for example through the component's inject method.
   */
  public static WelveRaPopUpRibInteractor newInstance(
      WelveRaPopUpInteractor sharedInteractor) {
    return new WelveRaPopUpRibInteractor(sharedInteractor);
  }

  @Override
  public WelveRaPopUpRibInteractor get() {
    // The instance has to exist before its members can be injected, so construction comes before
    // the three injector calls.
    WelveRaPopUpRibInteractor instance = newInstance(sharedInteractorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // The analytics and remote config providers are uncached in the popup component, so each get
    // asks the parent again.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
