/*
 * Creates a TrainingListRibInteractor around a TrainingListInteractor and injects its members.
 * get() builds the instance, then sets the TrainingStepsView presenter, the analytics tracker and
 * the remote config repo in that order before returning it.
 */
package ribs.training;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.training.TrainingListInteractor;

import rib.PresenterInjector;

import training.presenter.TrainingStepsView;

import analytics14.AnalyticsTracker;

public final class TrainingPresenterFactory implements Factory<TrainingListRibInteractor> {
  private final Provider<TrainingListInteractor> interactorProvider;

  private final Provider<TrainingStepsView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public TrainingPresenterFactory(Provider<TrainingListInteractor> interactorProvider,
      Provider<TrainingStepsView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static TrainingPresenterFactory create(
      Provider<TrainingListInteractor> interactorProvider,
      Provider<TrainingStepsView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new TrainingPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * Only constructs the object and leaves its presenter, analytics and remote config unset.
   * Callers of this method must inject them, as get() does.
   */
  public static TrainingListRibInteractor newInstance(TrainingListInteractor interactor) {
    return new TrainingListRibInteractor(interactor);
  }

  /**
   * Each call builds and injects a new instance. All four providers are read on every call, so
   * sharing depends on what the caller passes in; the component memoizes the result.
   */
  @Override
  public TrainingListRibInteractor get() {
    TrainingListRibInteractor instance = newInstance(interactorProvider.get());
    // The field named presenterProvider supplies the TrainingStepsView that becomes the RIB
    // interactor's presenter.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
