/*
 * Dagger factory that builds a TeldaRaRibInteractor around a TeldaRaInteractor, then sets its
 * presenter, analytics and remote config through member injection. Nothing is cached here, so
 * every get makes a new object; DaggerTeldaRaComponent wraps it in DoubleCheck to keep one per
 * component.
 */
package teldara;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.active_training_step.TeldaRaInteractor;
import rib.PresenterInjector;
import analytics3.RemoteConfigRepo;
import app.training4.TrainingViewModel;

public final class TeldaRaInteractorFactory implements Factory<TeldaRaRibInteractor> {
  private final Provider<TeldaRaInteractor> interactorProvider;

  private final Provider<TrainingViewModel> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public TeldaRaInteractorFactory(
      Provider<TeldaRaInteractor> interactorProvider,
      Provider<TrainingViewModel> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static TeldaRaInteractorFactory create(
      Provider<TeldaRaInteractor> interactorProvider,
      Provider<TrainingViewModel> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new TeldaRaInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only runs the constructor. An instance made this way has none of the post-construction members
   * until injectPresenter and the RibMembersInjector methods are applied.
   */
  public static TeldaRaRibInteractor newInstance(TeldaRaInteractor interactor) {
    return new TeldaRaRibInteractor(interactor);
  }

  @Override
  public TeldaRaRibInteractor get() {
    // Construction comes first because the presenter, analytics and remote config are assigned
    // onto the finished instance rather than passed to the constructor. The four providers are
    // therefore resolved in this order.
    TeldaRaRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
