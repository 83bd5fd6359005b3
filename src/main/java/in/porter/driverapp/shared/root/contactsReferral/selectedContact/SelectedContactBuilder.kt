/*
 * Assembles the selected-contact referral screen together with its network repository. build
 * creates a state/VM dispatcher and wraps the raw Analytics once in SelectedContactAnalytics. It
 * loads and casts the "selected_contacts" strings, then calls createRepository, so the repository
 * and the interactor log through that same analytics wrapper. The repository talks to a
 * ReferralApi built on the given HttpClient and maps responses with ReferralResponseMapper.
 * Everything, including the dependency's params and listener, ends up in one new
 * SelectedContactInteractorMP.
 */
package `in`.porter.driverapp.shared.root.contactsReferral.selectedContact

import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.repo.data.ReferralResponseMapper
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.view.SelectedContactVMMapper
import coroutine2.InteractorCoroutineExceptionHandler
import locale.LocaleModel
import selectedcontact.SelectedContactAnalytics
import referral.contacts.SelectedContactDependency
import selectedcontact.SelectedContactInteractorMP
import selectedcontactdomain.SelectedContactRepository
import selectedcontactrepo.ReferralApi
import selectedcontactrepo.SelectedContactRepositoryImpl
import selectedcontactstate.SelectedContactStateDispatcher
import selectedcontactview.SelectedContactPresenter
import selectedcontactview.SelectedContactStrings
import encounter.json
import statevm.StateVmFactory
import stream.LocaleStream
import strings.StringsRepository
import analytics.Analytics
import uiutility.UiUtility

class SelectedContactBuilder {

    /**
     * Builds a new repository, with its own ReferralApi and response mapper, on each call; it is
     * public, so a repository can also be built without the interactor.
     */
    fun createRepository(
        httpClient: HttpClient,
        analytics: SelectedContactAnalytics
    ): SelectedContactRepository {
        return SelectedContactRepositoryImpl(
            referralApi = ReferralApi(
                httpClient = httpClient,
                locale = json
            ),
            contactRemoteMapper = ReferralResponseMapper(),
            analytics = analytics
        )
    }

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: SelectedContactDependency,
        presenter: SelectedContactPresenter,
        httpClient: HttpClient,
        analytics: Analytics,
        uiUtility: UiUtility,
        stringsRepo: StringsRepository
    ): SelectedContactInteractorMP {
        val stateVMDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        val analyticsWrapper = SelectedContactAnalytics(analytics)
        // Throws ClassCastException if the repository's strings for "selected_contacts" are not
        // SelectedContactStrings, so a wrong mapping fails during build rather than later on
        // screen.
        val strings = stringsRepo.getScreenStrings("selected_contacts") as SelectedContactStrings
        val stateDispatcher = SelectedContactStateDispatcher(stateVMDispatcher.stateDispatcher)
        val viewMapper = SelectedContactVMMapper()
        val params = dependency.params
        val contactListener = dependency.listener
        // Created after analyticsWrapper so the repository and the interactor share one analytics
        // instance.
        val repository = createRepository(httpClient, analyticsWrapper)

        return SelectedContactInteractorMP(
            stateVMInteractorDispatcher = stateVMDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateDispatcher = stateDispatcher,
            vmMapper = viewMapper,
            presenter = presenter,
            listener = contactListener,
            analytics = analyticsWrapper,
            ui = uiUtility,
            params = params,
            selectedContactRepository = repository,
            strings = strings
        )
    }

}
