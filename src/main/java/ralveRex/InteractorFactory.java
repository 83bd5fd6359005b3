/*
 * Builds the RalveRexRibInteractor in two stages. get() first constructs it around a
 * RalveRexInteractor from one provider, then writes in its presenter, analytics tracker and remote
 * config repository from three more providers. create() only bundles the four providers for a
 * component graph. newInstance() runs the constructor alone and leaves every injection to the
 * caller.
 */
package ralveRex;

import analytics14.AnalyticsTracker;

import rib.PresenterInjector;

import quaritra.RalveRexView2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.profile.training_language_card.RalveRexInteractor;

import analytics3.RemoteConfigRepo;

public final class InteractorFactory implements Factory<RalveRexRibInteractor> {
  /**
   * Each of the four providers is read once per get(), so whether repeated get() calls share a
   * value depends on how each provider caches.
   */
  private final Provider<RalveRexInteractor> interactorProvider;

  private final Provider<RalveRexView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public InteractorFactory(Provider<RalveRexInteractor> interactorProvider,
      Provider<RalveRexView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static InteractorFactory create(
      Provider<RalveRexInteractor> interactorProvider,
      Provider<RalveRexView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static RalveRexRibInteractor newInstance(
      RalveRexInteractor interactor) {
    return new RalveRexRibInteractor(interactor);
  }

  @Override
  public RalveRexRibInteractor get() {
    // Construction has to come first because the three calls below write into this instance. An
    // object taken straight from newInstance has no presenter, analytics or remote config set.
    RalveRexRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
