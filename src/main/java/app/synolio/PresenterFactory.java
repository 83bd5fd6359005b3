/*
 * Creates SynoLioRibInteractor instances by constructing one around the SynoLioInteractor and then
 * setting the presenter, analytics and remote config through member injectors. Each get() builds a
 * new object and reads all four providers. Having one instance per component comes from the
 * DoubleCheck wrapper in SynoLioComponent.
 */
package app.synolio;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.synolio.SynoLioInteractor;

import rib.PresenterInjector;

import waitingtime.card.SynoLioContract;

/**
 * A {@link Factory} implementation for {@link SynoLioRibInteractor} creation.
 */
@SuppressWarnings("unchecked")
public final class PresenterFactory implements Factory<SynoLioRibInteractor> {
  private final Provider<SynoLioInteractor> interactorProvider;

  private final Provider<SynoLioContract> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(Provider<SynoLioInteractor> interactorProvider,
      Provider<SynoLioContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static PresenterFactory create(Provider<SynoLioInteractor> interactorProvider,
      Provider<SynoLioContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static SynoLioRibInteractor newInstance(SynoLioInteractor interactor) {
    // Sets no members. Code that calls newInstance directly must inject the presenter, analytics
    // and remote config itself.
    return new SynoLioRibInteractor(interactor);
  }

  @Override
  public SynoLioRibInteractor get() {
    SynoLioRibInteractor instance = newInstance(interactorProvider.get());
    // Injection runs after the constructor, so the SynoLioRibInteractor constructor sees none of
    // these three members. In SynoLioComponent, the presenter injected here is the
    // DefaultViewModel bridge, the same cached object that inject() uses.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
