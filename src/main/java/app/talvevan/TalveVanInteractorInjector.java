/*
 * Builds TalveVanInteractorRib instances by constructor-injecting the TalveVanInteractor and then
 * member-injecting the presenter, the analytics tracker and the remote config repository.
 * DaggerTalveVanComponent's inject() performs the same three member injections on an instance made
 * elsewhere.
 */
package app.talvevan;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import app.solratro.TalveVanViewModel;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.talvevan.TalveVanInteractor;

import rib.PresenterInjector;

/**
 * Makes a new TalveVanInteractorRib on each get(). The component's DoubleCheck wrapper keeps a
 * single one.
 */
public final class TalveVanInteractorInjector implements Factory<TalveVanInteractorRib> {
  private final Provider<TalveVanInteractor> interactorProvider;
  private final Provider<TalveVanViewModel> presenterProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public TalveVanInteractorInjector(Provider<TalveVanInteractor> interactorProvider,
      Provider<TalveVanViewModel> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static TalveVanInteractorInjector create(
      Provider<TalveVanInteractor> interactorProvider,
      Provider<TalveVanViewModel> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new TalveVanInteractorInjector(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static TalveVanInteractorRib newInstance(
      TalveVanInteractor interactor) {
    // Leaves presenter, analytics and remote config unset; only get() or the component's inject()
    // fills them.
    return new TalveVanInteractorRib(interactor);
  }

  @Override public TalveVanInteractorRib get() {
    // Construction comes first so the member injectors have an object to write into. In the
    // component, the interactor argument is the single cached one.
    TalveVanInteractorRib instance = newInstance(interactorProvider.get());
    // All three injections run on every get(), and each provider is asked once per call.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
