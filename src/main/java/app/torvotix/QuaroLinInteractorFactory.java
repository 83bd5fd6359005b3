/*
 * Creates a PopupInteractor around a QuaroLinInteractor and then fills its presenter, analytics
 * and remote config members through PresenterInjector and RibMembersInjector. Each get() returns a
 * new node; inside the component this factory sits behind DoubleCheck, so it runs once and the
 * router gets that node.
 */
package app.torvotix;

import analytics14.AnalyticsTracker;
import drarenix.popup.AvoidCallingPopupInteractor;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.quarolin.QuaroLinInteractor;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;

public final class QuaroLinInteractorFactory implements Factory<PopupInteractor> {
  private final Provider<QuaroLinInteractor> interactorProvider;

  private final Provider<AvoidCallingPopupInteractor> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public QuaroLinInteractorFactory(
      Provider<QuaroLinInteractor> interactorProvider,
      Provider<AvoidCallingPopupInteractor> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static QuaroLinInteractorFactory create(
      Provider<QuaroLinInteractor> interactorProvider,
      Provider<AvoidCallingPopupInteractor> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new QuaroLinInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs the node only; its presenter, analytics and remote config stay unset until
   * injected, as get() or the component's inject() does.
   */
  public static PopupInteractor newInstance(QuaroLinInteractor interactor) {
    return new PopupInteractor(interactor);
  }

  @Override
  public PopupInteractor get() {
    // The interactor is resolved first; inside the component that is the cached
    // QuaroLinInteractor, so nodes made here never get their own copy.
    PopupInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // Analytics and remote config come from providers that call the parent each time, and a null
    // from the parent throws before injection.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
