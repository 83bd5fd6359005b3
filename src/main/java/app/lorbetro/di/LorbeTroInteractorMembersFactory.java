/*
 * Builds the RIB Interactor that wraps a LorbeTroInteractor, then injects its presenter, analytics
 * tracker and remote config, in that order, before returning it. Nothing is cached here; each
 * get() constructs a new Interactor and resolves all four providers again.
 */
package app.lorbetro.di;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.lorbetro.LorbeTroInteractor;
import com.uber.rib.core.Interactor_MembersInjector;
import lansadex.LorbeTroEvents;

/**
 * Silences lint warnings about using Kotlin-internal declarations from Java.
 */
@SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class LorbeTroInteractorMembersFactory implements Factory<Interactor> {
  // Supplies the wrapped LorbeTroInteractor; in the component it is cached, so repeated gets wrap
  // the same object.
  private final Provider<LorbeTroInteractor> interactorProvider;

  private final Provider<LorbeTroEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public LorbeTroInteractorMembersFactory(
          Provider<LorbeTroInteractor> interactorProvider,
      Provider<LorbeTroEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static LorbeTroInteractorMembersFactory create(
      Provider<LorbeTroInteractor> interactorProvider,
      Provider<LorbeTroEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new LorbeTroInteractorMembersFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  // Construction only: an Interactor from here has no presenter, analytics or remote config until
  // they are injected.
  public static Interactor newInstance(LorbeTroInteractor instance) {
    return new Interactor(instance);
  }

  @Override
  public Interactor get() {
    Interactor instance = newInstance(interactorProvider.get());
    // Injection runs after construction, so the Interactor's constructor cannot read any of these
    // three members.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
