package app.selectedcontact

import appconfig.AppConfigProviderMP
import analytics.EventRecorderMP
import app.binding.SelectedContactViewBinding
import app.quasarex.QuasaRexBuilder
import contactselection.SelectedContactsViewMP
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.SelectedContactInteractor
import referral.contacts.SelectedContactDependency
import referral.contacts.SelectedContactInteractorFactory

@Module
abstract class SelectedContactModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideSelectedContactInteractorMP(
            parentComponent: SelectedContactBuilder.SelectedContactParentComponent,
            presenter: SelectedContactsViewMP,
            dependency: SelectedContactDependency,
            eventRecorder: EventRecorderMP,
            appConfigRepo: AppConfigProviderMP,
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

        @Provides
        @JvmStatic
        fun router(
            component: SelectedContactBuilder.SelectedContactBuilderComponent,
            binding: SelectedContactViewBinding,
            interactor: SelectedContactInteractorHolder
        ): SelectedContactRouter = SelectedContactRouter(binding, interactor, component, QuasaRexBuilder(component))
    }
}
