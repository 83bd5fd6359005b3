/*
 * Supplies a ContactSelectionInteractor by resolving four providers and passing them to
 * ContactSelectionModule.provideContactSelectionInteractorMP: the parent dependency, the
 * contact-selection events, the shared ContactSelectionDependency and a ContactsProvider. get()
 * reads the providers in that order at call time and turns a null result from the module into a
 * NullPointerException. Nothing is kept between calls. One shared interactor exists only when the
 * caller wraps this factory in a caching provider, as the contact selection component does.
 */
package app.contactselection;

import app.contacts.ContactsProvider;

import contactselection.ContactSelectionEvents;

import contactselection2.ContactSelectionDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.contactsReferral.ContactSelectionInteractor;

public final class ContactSelectionInteractorFactory implements Factory<ContactSelectionInteractor> {
  /**
   * This is the screen's own parent type nested in ContactSelectionBuilder. It is not the
   * ContactSelectionDependency from contactselection2 that sharedDependencyProvider carries.
   */
  private final Provider<ContactSelectionBuilder.ContactSelectionDependency> parentComponentProvider;

  /**
   * In the contact selection component, this provider returns the view cast to
   * ContactSelectionEvents.
   */
  private final Provider<ContactSelectionEvents> eventsProvider;

  private final Provider<ContactSelectionDependency> sharedDependencyProvider;

  /**
   * In the component this is a cached provider, so each interactor built there uses the same
   * ContactsProvider.
   */
  private final Provider<ContactsProvider> contactsProviderProvider;

  public ContactSelectionInteractorFactory(
      Provider<ContactSelectionBuilder.ContactSelectionDependency> parentComponentProvider,
      Provider<ContactSelectionEvents> eventsProvider,
      Provider<ContactSelectionDependency> sharedDependencyProvider,
      Provider<ContactsProvider> contactsProviderProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.eventsProvider = eventsProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.contactsProviderProvider = contactsProviderProvider;
  }

  public static ContactSelectionInteractorFactory create(
      Provider<ContactSelectionBuilder.ContactSelectionDependency> parentComponentProvider,
      Provider<ContactSelectionEvents> eventsProvider,
      Provider<ContactSelectionDependency> sharedDependencyProvider,
      Provider<ContactsProvider> contactsProviderProvider) {
    return new ContactSelectionInteractorFactory(parentComponentProvider, eventsProvider, sharedDependencyProvider, contactsProviderProvider);
  }

  public static ContactSelectionInteractor provideContactSelectionInteractorMP(
      ContactSelectionBuilder.ContactSelectionDependency parentComponent,
      ContactSelectionEvents events, ContactSelectionDependency sharedDependency,
      ContactsProvider contactsProvider) {
    // If the module returns null, this throws a NullPointerException instead of passing null into
    // the graph.
    return Preconditions.checkNotNullFromProvides(ContactSelectionModule.provideContactSelectionInteractorMP(parentComponent, events, sharedDependency, contactsProvider));
  }

  @Override
  public ContactSelectionInteractor get() {
    // The four providers are resolved left to right on every call. A provider that throws stops
    // the interactor from being built.
    return provideContactSelectionInteractorMP(parentComponentProvider.get(), eventsProvider.get(), sharedDependencyProvider.get(), contactsProviderProvider.get());
  }
}
