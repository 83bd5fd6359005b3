/*
 * Builds a PendingDocumentsReminderCardRibInteractor around the
 * PendingDocumentsReminderCardInteractor, then sets its presenter, analytics and remote config by
 * member injection. newInstance only runs the constructor, and get() adds the three injections, so
 * code that calls newInstance alone gets an object with those members unset. In the component a
 * DoubleCheck around this factory keeps the result to one instance.
 */
package mirono;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import pendingdocsui.CalraLinPresenter;

import rib.PresenterInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.home.documents.PendingDocumentsReminderCardInteractor;

@SuppressWarnings("unchecked")
public final class PresenterFactory implements Factory<PendingDocumentsReminderCardRibInteractor> {
  /**
   * In the component this is the memoized interactor, so every rib interactor built here wraps the
   * same shared object.
   */
  private final Provider<PendingDocumentsReminderCardInteractor> interactorProvider;

  private final Provider<CalraLinPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(Provider<PendingDocumentsReminderCardInteractor> interactorProvider,
      Provider<CalraLinPresenter> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public PendingDocumentsReminderCardRibInteractor get() {
    // The constructor must run first because the injectors need an existing instance to write
    // into.
    PendingDocumentsReminderCardRibInteractor instance = newInstance(interactorProvider.get());
    // The order of injection, presenter then analytics then remote config, matches the component's
    // inject(), and all three complete before the instance is returned.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static PresenterFactory create(Provider<PendingDocumentsReminderCardInteractor> interactorProvider,
      Provider<CalraLinPresenter> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static PendingDocumentsReminderCardRibInteractor newInstance(
      PendingDocumentsReminderCardInteractor interactor) {
    // Passes only the interactor; the other members are set afterwards by get() or by the
    // component's inject().
    return new PendingDocumentsReminderCardRibInteractor(interactor);
  }
}
