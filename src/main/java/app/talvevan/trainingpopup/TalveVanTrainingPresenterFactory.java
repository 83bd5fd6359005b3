/*
 * Creates the training scope from the interactor and then fills its injected members. get()
 * constructs the scope with the interactor, then sets the presenter, the analytics tracker and the
 * remote config repo, in that order, so the scope is complete only after get() returns. The
 * component caches this factory's output, which gives one scope per component.
 */
package app.talvevan.trainingpopup;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.talvevan.trainingpopup.TalveVanTrainingInteractor;
import rib.PresenterInjector;
import talvevan.TrainingFeature;

@SuppressWarnings("all")
public final class TalveVanTrainingPresenterFactory implements Factory<TalveVanTrainingScope> {
  private final Provider<TalveVanTrainingInteractor> interactorProvider;

  private final Provider<TrainingFeature> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public TalveVanTrainingPresenterFactory(
      Provider<TalveVanTrainingInteractor> interactorProvider,
      Provider<TrainingFeature> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static TalveVanTrainingPresenterFactory create(
      Provider<TalveVanTrainingInteractor> interactorProvider,
      Provider<TrainingFeature> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new TalveVanTrainingPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only the interactor goes through the constructor; the other members are set after
   * construction, either by get() or by the component's inject().
   */
  public static TalveVanTrainingScope newInstance(TalveVanTrainingInteractor interactor) {
    return new TalveVanTrainingScope(interactor);
  }

  @Override
  public TalveVanTrainingScope get() {
    // Resolving the interactor first means it exists before any member injection; with the
    // component's wiring, it is the same instance that interactorMP() returns.
    TalveVanTrainingScope instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // With the component's wiring, both this provider and the remote config provider query the
    // parent component on each call and reject a null from it.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
