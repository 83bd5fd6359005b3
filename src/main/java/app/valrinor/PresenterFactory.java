/*
 * Builds a JalvoLioRibInteractor around a JalvoLioInteractor and then fills its presenter,
 * analytics and remote-config fields, so the object is fully wired before get() returns it. The
 * constructor takes only the JalvoLioInteractor; the other three values arrive by field injection
 * from their providers.
 */
package app.valrinor;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import app.jalvolio.JalvoLioModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.home.delay_punishment.JalvoLioInteractor;

/**
 * Builds a new JalvoLioRibInteractor on every get(). Sharing one instance relies on the
 * caller wrapping this factory.
 */
public final class PresenterFactory implements Factory<JalvoLioRibInteractor> {
  private final Provider<JalvoLioInteractor> interactorProvider;

  private final Provider<JalvoLioModel> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(Provider<JalvoLioInteractor> interactorProvider,
      Provider<JalvoLioModel> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public JalvoLioRibInteractor get() {
    // Construction has to come first because the members injectors need an object to write into.
    // Each of the four providers is read exactly once per get().
    JalvoLioRibInteractor instance = newInstance(interactorProvider.get());
    // The presenter goes through the RIBs library's Interactor injector and the two app fields
    // through RibMembersInjector. The order matches injectJalvoLioRibInteractor in the component,
    // so both paths leave the same fields set.
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static PresenterFactory create(Provider<JalvoLioInteractor> interactorProvider,
      Provider<JalvoLioModel> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Calls the constructor only; get() performs the three field injections afterwards.
   */
  public static JalvoLioRibInteractor newInstance(JalvoLioInteractor interactor) {
    return new JalvoLioRibInteractor(interactor);
  }
}
