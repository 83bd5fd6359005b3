/*
 * Dagger factory for the rib interactor. It first constructs the object around the interactor,
 * then injects the presenter, analytics and remote config fields. Each get() builds a new object,
 * and the component scopes it with DoubleCheck.
 */
package app.deliverynote.pendingnote;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;

import app.pendingnote.PendingNotePresenter;
import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.ObleVioInteractor;

public final class PresenterFactory implements Factory<ObleVioRibInteractor> {
  private final Provider<ObleVioInteractor> interactorProvider;

  private final Provider<PendingNotePresenter> stateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public PresenterFactory(
      Provider<ObleVioInteractor> interactorProvider,
      Provider<PendingNotePresenter> stateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Construction must come before injection because the injectors set fields on the finished
   * instance. Providers are read in the order interactor, state, analytics, remote config, and
   * each get() creates a fresh rib interactor.
   */
  @Override
  public ObleVioRibInteractor get() {
    ObleVioRibInteractor instance =
        newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, stateProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }

  public static PresenterFactory create(
      Provider<ObleVioInteractor> interactorProvider,
      Provider<PendingNotePresenter> stateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new PresenterFactory(
        interactorProvider,
        stateProvider,
        analyticsProvider,
        remoteConfigProvider);
  }

  /**
   * Builds only the bare object; the presenter, analytics and remote config stay unset until
   * PresenterInjector and RibMembersInjector run, as get() and the component's inject() do.
   */
  public static ObleVioRibInteractor newInstance(ObleVioInteractor interactor) {
    return new ObleVioRibInteractor(interactor);
  }
}
