/*
 * Produces InfoBottomSheetRibInteractor objects. get() wraps an InfoBottomSheetInteractor in a new
 * rib interactor, then sets its presenter, analytics tracker and remote config through member
 * injection. The component caches the result behind DoubleCheck and passes it to the router
 * factory.
 */
package app.infobottomsheet;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import infobottomsheet.InfoBottomSheetEvents;

import in.porter.driverapp.shared.root.base.infobottomsheet.InfoBottomSheetInteractor;

import rib.PresenterInjector;

public final class InfoBottomSheetPresenterFactory implements Factory<InfoBottomSheetRibInteractor> {
  private final Provider<InfoBottomSheetInteractor> interactorProvider;
  private final Provider<InfoBottomSheetEvents> presenterProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public InfoBottomSheetPresenterFactory(Provider<InfoBottomSheetInteractor> interactorProvider,
      Provider<InfoBottomSheetEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static InfoBottomSheetPresenterFactory create(
      Provider<InfoBottomSheetInteractor> interactorProvider,
      Provider<InfoBottomSheetEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InfoBottomSheetPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static InfoBottomSheetRibInteractor newInstance(
      InfoBottomSheetInteractor interactor) {
    // Constructor injection only: a rib interactor made here has no presenter, analytics or remote
    // config until the injectors in get() or the component's inject() run.
    return new InfoBottomSheetRibInteractor(interactor);
  }

  @Override public InfoBottomSheetRibInteractor get() {
    InfoBottomSheetRibInteractor instance = newInstance(interactorProvider.get());
    // Member injection runs after construction, so these fields are still unset while the
    // constructor runs. The three injections do not depend on each other.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
