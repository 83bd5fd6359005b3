/*
 * Dagger module for the contacts feature that turns parent-component and dependency bindings into
 * a contacts interactor, a router and a mobile validator. The interactor is built through
 * ContactsBuilderMP, pulling the exception handler, locale stream and UI utility from the parent
 * component, and params, analytics and listener from the dependency object. The router and
 * validator are scoped to ContactsScope, so each component instance reuses one of each.
 */
package `in`.porter.kmputils.flux.components.contacts

import contactscore.ContactsComponent
import app.contacts2.ContactsDependency
import contactscore.ContactsInteractor
import contactscore.ContactsInteractorInput
import contactscore.ContactsRouter
import app.contacts2.ContactsPresenter
import app.contacts.ContactsProvider
import dagger.Module
import dagger.Provides
import `in`.porter.kmputils.commons.usecases.validations.mobile.ValidateMobileForAndroid
import mobilevalidation.MobileValidator

@Module
abstract class ContactsModule {
    @Module
    companion object {
        /**
         * This provider has no scope annotation, so Dagger calls it again, building a new
         * interactor and store, each time a ContactsInteractor is requested.
         */
        @Provides
        @JvmStatic
        internal fun provideContactsInteractorMP(
            parentComponent: ContactsComponent.ParentComponent,
            presenter: ContactsPresenter,
            dependency: ContactsDependency,
            contactsProvider: ContactsProvider
        ): ContactsInteractor {

            // No dispatchers are passed, so the builder's default creates a fresh dispatcher
            // bundle for this interactor.
            return ContactsBuilderMP().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.localeProvider.localStream,
                params = dependency.params,
                mapLifeCycleEvent = dependency.contactsAnalytics,
                presenter = presenter,
                contactsProvider = contactsProvider,
                listener = dependency.listener,
                uiUtility = parentComponent.uiUtility()
            )
        }

        /**
         * The router receives the interactor as ContactsInteractorInput, so the graph must supply
         * a binding of that type.
         */
        @ContactsScope
        @Provides
        @JvmStatic
        internal fun router(
            component: ContactsComponent.Component,
            view: ContactsView,
            interactor: ContactsInteractorInput
        ): ContactsRouter {
            return ContactsRouter(
                view,
                interactor,
                component
            )
        }

        /**
         * Supplies the Android mobile validator wherever MobileValidator is injected, one instance
         * per ContactsScope component.
         */
        @ContactsScope
        @Provides
        @JvmStatic
        internal fun validateMobile(): MobileValidator {
            return ValidateMobileForAndroid()
        }
    }
}
