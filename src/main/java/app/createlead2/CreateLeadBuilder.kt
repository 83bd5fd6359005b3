/*
 * Wires one create-lead interactor from caller-supplied dependencies, creating the dispatchers,
 * state store, onboardee reader, lead use case, analytics and mapper itself. The same onboardee
 * reader, ad id repo and device id provider are shared between the use case and the analytics, and
 * the interactor's language stream comes from the locale manager.
 */
package app.createlead2

import analytics3.AdIdRepo
import analytics3.OnboardeeRepoImpl
import analytics10.AnalyticsTracker
import app.deviceid.DeviceIdProvider
import app.state4.DispatcherFactory
import app.state9.ViewStateStore
import app.ui6.FullScreenLoader
import app.userprefs.UserPrefsWrapper
import attribution.AttributionEventTracker
import coroutine2.InteractorCoroutineExceptionHandler
import createlead.CreateNewLeadUseCase
import `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadInteractor
import `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadParams
import language.LocaleManager
import lead.LeadStorage
import lead.LeadService

class CreateLeadBuilder {

    fun build(
            coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
            params: CreateLeadParams,
            listener: CreateLeadListener,
            httpClient: io.ktor.client.HttpClient,
            fullScreenLoader: FullScreenLoader,
            ownerLocalRepo: LeadStorage,
            customerSupportNumber: String,
            adIdRepo: AdIdRepo,
            getDeviceId: DeviceIdProvider,
            firebaseAnalyticsManager: AnalyticsTracker,
            attributionEventTracker: AttributionEventTracker,
            rootPrefs: UserPrefsWrapper,
            analytics: analytics14.AnalyticsTracker,
            presenter: CreateLeadView2,
            appLanguageRepository: LocaleManager,
    ): CreateLeadInteractor {
        // A fresh set is created on each build. The state store below is bound to this set's state
        // dispatcher, so the interactor and its store use the same dispatcher.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // A single instance backed by rootPrefs is passed to both the use case and the analytics,
        // so both read onboardee data from the same prefs.
        val onboardeeRepo = OnboardeeRepoImpl(rootPrefs)
        // The arguments are positional, so their order must match the interactor's constructor
        // parameters.
        return CreateLeadInteractor(
                dispatchers,
                coroutineExceptionHandler,
                ViewStateStore(dispatchers.stateDispatcher),
                params,
                listener,
                fullScreenLoader,
                ownerLocalRepo,
                customerSupportNumber,
                CreateNewLeadUseCase(LeadService(httpClient, adIdRepo, getDeviceId), ownerLocalRepo, onboardeeRepo, rootPrefs),
                CreateLeadAnalytics(
                        adIdRepo,
                        getDeviceId,
                        attributionEventTracker,
                        firebaseAnalyticsManager,
                        onboardeeRepo,
                        analytics
                ),
                CreateLeadMapper(),
                appLanguageRepository.provideLocaleStream(),
                presenter
        )
    }
}
