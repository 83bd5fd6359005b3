/*
 * Builds a SlidesContainerInteractor around a TrainingSlidesContainerInteractor, then sets its
 * presenter, analytics tracker and remote config repo with the member injectors. The inner
 * interactor is fetched first because the constructor needs it; the members are set on the
 * finished object. Each get() makes a new object, and TrainingSlidesComponent caches the first.
 */
package training.slides;

import analytics3.RemoteConfigRepo;

import in.porter.driverapp.shared.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerInteractor;

import app.training.slides.TrainingSlidesContainerUi;

import analytics14.AnalyticsTracker;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingSlidesPresenterFactory implements Factory<SlidesContainerInteractor> {
  private final Provider<TrainingSlidesContainerInteractor> interactorProvider;

  private final Provider<TrainingSlidesContainerUi> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public TrainingSlidesPresenterFactory(
      Provider<TrainingSlidesContainerInteractor> interactorProvider,
      Provider<TrainingSlidesContainerUi> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  // With the component's cached providers, the object built here holds the shared inner interactor
  // and the view as its presenter.
  @Override
  public SlidesContainerInteractor get() {
    SlidesContainerInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static TrainingSlidesPresenterFactory create(
      Provider<TrainingSlidesContainerInteractor> interactorProvider,
      Provider<TrainingSlidesContainerUi> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new TrainingSlidesPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Constructs with the inner interactor only; presenter, analytics and remote config stay unset
  // until get() or the component's inject() fills them.
  public static SlidesContainerInteractor newInstance(TrainingSlidesContainerInteractor interactor) {
    return new SlidesContainerInteractor(interactor);
  }
}
