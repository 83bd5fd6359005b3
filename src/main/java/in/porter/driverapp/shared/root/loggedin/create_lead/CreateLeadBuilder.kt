/*
 * Assembles a CreateLeadInteractor from supplied services, building its owner repository, remote
 * source, analytics tracker, state holder and view-model mapper along the way. A few inputs are
 * shared between collaborators: one prefs reader serves both the repository and the tracker, and
 * the ad-id and device-id sources feed both the remote source and the tracker. At build time the
 * method only creates the state pair, wraps the prefs and asks the language repository for its
 * locale stream.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead

import analytics.Analytics
import attribution.AttributionEventTracker
import createlead.CreateLeadAnalyticsTracker
import `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadInteractor
import app.createlead2.CreateLeadListener
import `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadParams
import createlead.CreateLeadPresenter
import createleadremote.CreateLeadRemoteSource
import createleadrepo.CreateLeadOwnerRepo
import createleadstate.CreateLeadStateHolder
import device.GetDeviceId
import coroutine2.InteractorCoroutineExceptionHandler
import firebase.FirebaseAnalyticsManager
import io.ktor.client.HttpClient
import language.AppLanguageRepository
import app.ui6.FullScreenLoader
import owner.OwnerLocalRepo
import prefs.RootPrefs
import analytics3.AdIdRepo
import repositories.LeadRootPrefsReader
import statevm.StateVmFactory

class CreateLeadBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: CreateLeadParams,
        listener: CreateLeadListener,
        httpClient: HttpClient,
        fullScreenLoader: FullScreenLoader,
        ownerLocalRepo: OwnerLocalRepo,
        customerSupportNumber: String,
        adIdRepo: AdIdRepo,
        getDeviceId: GetDeviceId,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        attributionEventTracker: AttributionEventTracker,
        rootPrefs: RootPrefs,
        analytics: Analytics,
        presenter: CreateLeadPresenter,
        appLanguageRepository: AppLanguageRepository,
    ): CreateLeadInteractor {
        // The factory is called once per build, and the state holder is given this pair's
        // stateDispatcher, the same pair the interactor receives.
        val stateMachinePair = StateVmFactory.createStateVMInteractorDispatcher()
        // A single reader instance is reused by both the repository and the analytics tracker; the
        // raw rootPrefs is also passed to the repository next to it.
        val leadRootPrefsReader = LeadRootPrefsReader(rootPrefs)

        // Arguments are positional, so their order must match the interactor's constructor.
        // ownerLocalRepo goes in both directly and inside the repository, and the locale stream is
        // requested once, here at build time.
        return CreateLeadInteractor(
            stateMachinePair,
            coroutineExceptionHandler,
            CreateLeadStateHolder(stateMachinePair.stateDispatcher),
            params,
            listener,
            fullScreenLoader,
            ownerLocalRepo,
            customerSupportNumber,
            CreateLeadOwnerRepo(
                createLeadRemoteSource = CreateLeadRemoteSource(
                    httpClient,
                    adIdRepo,
                    getDeviceId,
                ),
                ownerLocalRepo = ownerLocalRepo,
                leadRootPrefsReader = leadRootPrefsReader,
                rootPrefs = rootPrefs,
            ),
            CreateLeadAnalyticsTracker(
                adIdRepo,
                getDeviceId,
                attributionEventTracker,
                firebaseAnalyticsManager,
                leadRootPrefsReader,
                analytics,
            ),
            CreateLeadVMMapper(),
            appLanguageRepository.provideLocaleStream(),
            presenter,
        )
    }
}
