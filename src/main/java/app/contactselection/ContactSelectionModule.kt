package app.contactselection

import app.contacts.ContactsProvider
import app.phone2.CountryPhoneNormalizer
import app.phone2.PhoneNormalizer
import app.selectedcontact.SelectedContactBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.ContactSelectionView
import contactselection.ContactSelectionEvents
import contactselection2.ContactSelectionInteractorFactory
import dagger.Provides
import `in`.porter.driverapp.shared.root.contactsReferral.ContactSelectionInteractor
import contactselection2.ContactSelectionDependency as ContactSelectionSharedDependency

@dagger.Module
abstract class ContactSelectionModule {
    companion object {

        /**
         * The view is the presenter; handler, locale and analytics come from the parent.
         */
        @JvmStatic
        @Provides
        fun provideContactSelectionInteractorMP(
            parentComponent: ContactSelectionBuilder.ContactSelectionDependency,
            events: ContactSelectionEvents,
            sharedDependency: ContactSelectionSharedDependency,
            contactsProvider: ContactsProvider,
        ): ContactSelectionInteractor =
            ContactSelectionInteractorFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = sharedDependency,
                presenter = events,
                contactProvider = contactsProvider,
                analytics = parentComponent.analytics(),
            )

        /**
         * The component is the selected-contact popup's parent, so the popup resolves from this graph.
         */
        @JvmStatic
        @Provides
        fun router(
            component: ContactSelectionBuilder.ContactSelectionComponent,
            view: ContactSelectionView,
            interactor: ContactSelectionRibInteractor,
        ): ContactSelectionRouter =
            ContactSelectionRouter(view, interactor, component, SelectedContactBuilder(component))

        /**
         * Numbers are normalized for the partner's country.
         */
        @JvmStatic
        @Provides
        fun validateMobile(parentComponent: ContactSelectionBuilder.ContactSelectionDependency): PhoneNormalizer =
            CountryPhoneNormalizer(parentComponent.countryRepo())
    }
}
