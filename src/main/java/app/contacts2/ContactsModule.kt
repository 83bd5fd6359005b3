/*
 * Dagger bindings for the contacts component, each scoped to ContactsScope so that one instance
 * exists per component. The interactor is built from services of the parent component plus the
 * listener, params and analytics bound through ContactsDependency. The presenter then receives
 * that interactor through ContactsInteractorHost, together with the view and the component itself.
 */
package app.contacts2

import app.contacts.ContactsProvider
import app.phone2.CountryPhoneNormalizer
import app.phone2.PhoneNormalizer
import contacts2.ContactsStreams
import country.CountryRepo
import dagger.Module
import dagger.Provides
import `in`.porter.kmputils.flux.components.contacts.ContactsInteractorMP
import `in`.porter.kmputils.flux.components.contacts.ContactsView

@Module
abstract class ContactsModule {
  @Module
  companion object {
    @JvmStatic
    @ContactsScope
    @Provides
    fun provideContactsInteractorMP(
        parentComponent: ContactsBuilder.ContactsParentComponent,
        presenter: ContactsStreams,
        dependency: ContactsDependency,
        contactsProvider: ContactsProvider
    ): ContactsInteractorMP {
      // dispatchers is left out, so the factory's default from DispatcherFactory is used.
      return ContactsInteractorFactory().build(
          interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          localeStream = parentComponent.localeProvider.localStream,
          params = dependency.params,
          analytics = dependency.contactsAnalytics,
          presenter = presenter,
          contactsProvider = contactsProvider,
          listener = dependency.listener,
          uiUtility = parentComponent.uiUtility()
      )
    }

    @JvmStatic
    @Provides
    @ContactsScope
    fun router(
        component: ContactsBuilder.ContactsComponent,
        view: ContactsView,
        interactor: ContactsInteractorHost
    ): ContactsPresenter {
      return ContactsPresenter(view, interactor, component)
    }

    @JvmStatic
    @ContactsScope
    @Provides
    fun validateMobile(countryRepo: CountryRepo): PhoneNormalizer {
      // Binds PhoneNormalizer to the country-based implementation backed by CountryRepo.
      return CountryPhoneNormalizer(countryRepo)
    }
  }
}
