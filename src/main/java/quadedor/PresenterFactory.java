/*
 * Builds the QuadeDorController in two phases: the constructor receives the interactor, then
 * member injection sets the presenter, the analytics tracker and the remote config repo. In the
 * component the interactor provider is scoped and the presenter provider yields the upstream
 * bridge, so the controller shares both objects with the interactor's own wiring.
 */
package quadedor;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.QuadeDorInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import rib.PresenterInjector;

import presenter.PendingNoteActions;

import analytics14.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterFactory implements Factory<QuadeDorController> {
  private final Provider<QuadeDorInteractor> interactorProvider;

  private final Provider<PendingNoteActions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(Provider<QuadeDorInteractor> interactorProvider,
      Provider<PendingNoteActions> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public QuadeDorController get() {
    // The constructor call comes first because the member injectors need an existing instance.
    QuadeDorController instance = newInstance(interactorProvider.get());
    // These three injections run in the same order as inject() in the component, so a controller
    // built either way ends with the same three members set.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static PresenterFactory create(
      Provider<QuadeDorInteractor> interactorProvider,
      Provider<PendingNoteActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Builds only the bare controller; its members stay unset until the injectors run.
  public static QuadeDorController newInstance(QuadeDorInteractor interactor) {
    return new QuadeDorController(interactor);
  }
}
