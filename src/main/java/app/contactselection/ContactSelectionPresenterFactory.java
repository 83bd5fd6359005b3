/*
 * Creates a ContactSelectionRibInteractor from a ContactSelectionInteractor, then injects three
 * members: the ContactSelectionEvents instance as presenter, the analytics tracker and the
 * remote-config repository. newInstance runs only the constructor, while get() adds the injection,
 * so direct callers of newInstance receive an object with those members unset. Each get() yields a
 * new object. Sharing depends on the caching provider the component wraps around this factory.
 */
package app.contactselection;

import rib.PresenterInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import contactselection.ContactSelectionEvents;

import in.porter.driverapp.shared.root.contactsReferral.ContactSelectionInteractor;

public final class ContactSelectionPresenterFactory implements Factory<ContactSelectionRibInteractor> {
  private final Provider<ContactSelectionInteractor> interactorProvider;

  private final Provider<ContactSelectionEvents> eventsProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public ContactSelectionPresenterFactory(Provider<ContactSelectionInteractor> interactorProvider,
      Provider<ContactSelectionEvents> eventsProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.eventsProvider = eventsProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static ContactSelectionPresenterFactory create(
      Provider<ContactSelectionInteractor> interactorProvider,
      Provider<ContactSelectionEvents> eventsProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new ContactSelectionPresenterFactory(interactorProvider, eventsProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * This does no member injection, unlike get().
   */
  public static ContactSelectionRibInteractor newInstance(ContactSelectionInteractor interactor) {
    return new ContactSelectionRibInteractor(interactor);
  }

  @Override
  public ContactSelectionRibInteractor get() {
    ContactSelectionRibInteractor instance = newInstance(interactorProvider.get());
    // Injection follows construction and uses the events provider as the presenter. In the
    // component, that provider resolves to the view.
    PresenterInjector.injectPresenter(instance, eventsProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
