package referral.contacts

import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import app.localization2.LocalizationRepository
import app.contacts3.SelectedContactsStore
import app.ui2.UiActions
import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import contacts.selection.SelectedContactMapper
import contacts.selection.SelectedContactsView
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import analytics7.EventRecorder2
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.SelectedContactInteractor
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.view.SelectedContactsStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import io.ktor.client.HttpClient
import referral2.ContactSelectionReferralRepoImpl
import referral2.ReferralHttpService
import referral2.ReferralResponseMapper
import referral3.ReferralService

/**
 * Wires the selected-contacts interactor with its store, mapper, analytics and referral
 * repository.
 */
class SelectedContactInteractorFactory {

    /**
     * The repository receives the same tracker as the interactor, so request and response metrics
     * share one recorder.
     */
    private fun createReferralRepository(httpClient: HttpClient, analytics: ReferralAnalyticsTracker): ReferralService {
        return ContactSelectionReferralRepoImpl(
            referralHttpService = ReferralHttpService(httpClient, JsonHolder.json),
            referralResponseMapper = ReferralResponseMapper(),
            analytics = analytics,
        )
    }

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: SelectedContactDependency,
        presenter: SelectedContactsView,
        httpClient: HttpClient,
        analytics: AnalyticsTracker,
        uiUtility: UiActions,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2,
        appConfigRepo: AppConfigProvider,
    ): SelectedContactInteractor {

        // A fresh dispatcher set is made for each build; the store runs on its state dispatcher,
        // and the interactor gets the same set.
        val dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()

        val referralAnalyticsTracker: ReferralAnalyticsTracker = ReferralAnalyticsTracker(
            analytics = analytics,
            eventRecorder = eventRecorder,
        )

        // The cast throws ClassCastException if this screen key returns a different strings type.
        val strings: SelectedContactsStrings = stringsRepo.getScreenStrings("selected_contacts") as SelectedContactsStrings

        val store: SelectedContactsStore = SelectedContactsStore(dispatchers.stateDispatcher)

        val mapper: SelectedContactMapper = SelectedContactMapper()

        // Arguments before referralRepo are positional, and so is strings after it, so their order
        // must match the SelectedContactInteractor constructor exactly.
        return SelectedContactInteractor(
            dispatchers,
            interactorCoroutineExceptionHandler,
            localeStream,
            store,
            mapper,
            presenter,
            dependency.listener,
            referralAnalyticsTracker,
            uiUtility,
            dependency.params,
            referralRepo = createReferralRepository(
                httpClient,
                referralAnalyticsTracker,
            ),
            strings,
            appConfigRepo,
        )
    }
}
