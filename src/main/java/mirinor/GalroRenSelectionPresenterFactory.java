/*
 * Makes a GalroRenSelectionInteractorHolder around a GalroRenSelectionInteractor, then sets its
 * presenter, analytics tracker and remote config repository through member injectors. The
 * component supplies the cached interactor and passes the view as the presenter. It also caches
 * the holder this factory returns, so get() runs once per component.
 */
package mirinor;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import app.mirinor.selection.GalroRenSelectionEvents;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionInteractor;

import rib.PresenterInjector;

public final class GalroRenSelectionPresenterFactory implements Factory<GalroRenSelectionInteractorHolder> {
  /**
   * Resolved first in get(), because the holder's constructor needs it.
   */
  private final Provider<GalroRenSelectionInteractor> interactor;

  private final Provider<GalroRenSelectionEvents> presenter;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<RemoteConfigRepo> remoteConfigRepo;

  public GalroRenSelectionPresenterFactory(
      Provider<GalroRenSelectionInteractor> interactor,
      Provider<GalroRenSelectionEvents> presenter,
      Provider<AnalyticsTracker> analytics,
      Provider<RemoteConfigRepo> remoteConfigRepo) {
    this.interactor = interactor;
    this.presenter = presenter;
    this.analytics = analytics;
    this.remoteConfigRepo = remoteConfigRepo;
  }

  public static GalroRenSelectionPresenterFactory create(
      Provider<GalroRenSelectionInteractor> interactor,
      Provider<GalroRenSelectionEvents> presenter,
      Provider<AnalyticsTracker> analytics,
      Provider<RemoteConfigRepo> remoteConfigRepo) {
    return new GalroRenSelectionPresenterFactory(
        interactor, presenter, analytics, remoteConfigRepo);
  }

  /**
   * Calls only the constructor: the presenter, analytics and remote config members stay unset
   * until get() or the component's inject() fills them.
   */
  public static GalroRenSelectionInteractorHolder newInstance(
      GalroRenSelectionInteractor interactor) {
    return new GalroRenSelectionInteractorHolder(interactor);
  }

  @Override
  public GalroRenSelectionInteractorHolder get() {
    // The injectors need a built instance, so construction comes before them; each get() makes a
    // new holder and pulls every provider again.
    GalroRenSelectionInteractorHolder instance = newInstance(interactor.get());
    PresenterInjector.injectPresenter(instance, presenter.get());
    RibMembersInjector.injectAnalytics(instance, analytics.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepo.get());
    return instance;
  }
}
