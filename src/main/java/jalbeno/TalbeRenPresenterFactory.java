/*
 * Builds TalbeRenRibInteractor objects. The constructor takes only the interactor, and the
 * presenter, analytics tracker and remote config repo are set afterwards through the static
 * injector helpers. newInstance() runs only the constructor, and the three injections happen in
 * get().
 */
package jalbeno;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import evrolia.TalbeRenContract;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.driverapp.shared.root.loggedin.home.talberen.TalbeRenInteractor;
import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new TalbeRenRibInteractor on every get() with no caching here. The component
 * wraps this factory in DoubleCheck to keep one instance per component.
 */
public final class TalbeRenPresenterFactory implements Factory<TalbeRenRibInteractor> {
  private final Provider<TalbeRenInteractor> interactorProvider;

  private final Provider<TalbeRenContract> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public TalbeRenPresenterFactory(Provider<TalbeRenInteractor> interactorProvider,
      Provider<TalbeRenContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public TalbeRenRibInteractor get() {
    // The interactor is resolved first because the constructor needs it. The three injections
    // follow in the order presenter, analytics, remote config, the same order that
    // injectPresenterMembers in the component uses.
    TalbeRenRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // Here analytics and remote config come through providers. In the component, those providers
    // call the parent on every get() and throw on null.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static TalbeRenPresenterFactory create(
      Provider<TalbeRenInteractor> interactorProvider,
      Provider<TalbeRenContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new TalbeRenPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static TalbeRenRibInteractor newInstance(TalbeRenInteractor interactor) {
    return new TalbeRenRibInteractor(interactor);
  }
}
