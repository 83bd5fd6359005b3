/*
 * Supplies the Dagger bindings for the selected-contact rib: the shared interactor and its router.
 * The interactor is assembled by SelectedContactInteractorFactory from the parent's exception
 * handler, locale stream, HTTP client, analytics, UI utility and strings repository. The shared
 * dependency, the presenter, EventRecorder2 and AppConfigProvider are passed in alongside them.
 */
package app.selectedcontact

import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import app.binding.SelectedContactViewBinding
import app.quasarex.QuasaRexBuilder
import contacts.selection.SelectedContactsView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.SelectedContactInteractor
import referral.contacts.SelectedContactDependency
import referral.contacts.SelectedContactInteractorFactory

@Module
abstract class SelectedContactModule {

    @Module
    companion object {
        /**
         * Arguments go positionally to the factory, so their order must match its parameter list.
         */
        @Provides
        @JvmStatic
        fun provideSelectedContactInteractorMP(
            parentComponent: SelectedContactBuilder.SelectedContactParentComponent,
            presenter: SelectedContactsView,
            dependency: SelectedContactDependency,
            eventRecorder: EventRecorder2,
            appConfigRepo: AppConfigProvider,
        ): SelectedContactInteractor =
            SelectedContactInteractorFactory().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency,
                presenter,
                parentComponent.omsHttpClient(),
                parentComponent.analytics(),
                parentComponent.uiUtility(),
                parentComponent.stringsRepo(),
                eventRecorder,
                appConfigRepo
            )

        /**
         * The component is passed twice: once as the router's component and once as the parent of
         * QuasaRexBuilder, a role it can fill because it extends QuasaRexBuilder.ParentComponent.
         */
        @Provides
        @JvmStatic
        fun router(
            component: SelectedContactBuilder.SelectedContactBuilderComponent,
            binding: SelectedContactViewBinding,
            interactor: SelectedContactInteractorHolder
        ): SelectedContactRouter = SelectedContactRouter(binding, interactor, component, QuasaRexBuilder(component))
    }
}
