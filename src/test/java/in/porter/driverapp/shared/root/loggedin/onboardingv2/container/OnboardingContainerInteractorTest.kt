package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.container

import app.elridor.instructions.EvmeLio
import app.elridor.instructions.EvmeLioImageDetails
import app.invoice.viewmodel2.InvoiceListViewModel
import app.invoice.viewmodel2.InvoiceListViewModelMapper
import app.invoice.viewmodel2.InvoiceListViewModelSource
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.vehicle.OwnerAndVehiclesDetail
import app.vehicle.OwnerDetails
import coroutine2.InteractorCoroutineExceptionHandler
import daltalix.DaltaLixService
import evmelio.EvmeLioApi
import failure.FailureParams
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.RecordDocumentRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.OnboardingStage
import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import loading2.LoadingParams
import myvehicles.container.MyVehiclesContainerDependency
import onboarding.analytics.OnboardingAnalytics
import onboarding.container.OnboardingContainerListener
import onboarding.container.OnboardingContainerParams
import onboarding.container.OnboardingContainerRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ownerdetails.wiring.OwnerDetailsDependency
import state.holder.StateHolder

@RunWith(RobolectricTestRunner::class)
class OnboardingContainerInteractorTest {

    private val aadhaar = EvmeLio("doc-1", "Aadhaar", EvmeLio.DocumentType.Aadhaar("aadhaar"), EvmeLio.DocumentStatus.NotSubmitted())
    private var stage = OnboardingStage.MOBILE_VERIFIED
    private val owners = object : DaltaLixService {
        override suspend fun createOwner(onboardeeId: String, ownerName: String, documentsList: List<EvmeLio>) {}
        override suspend fun getCurrentStage(onboardeeId: String) = OwnerAndVehiclesDetail(
            stage, emptyList(), OwnerDetails(onboardeeId, null, "", "9876543210", "owner", onboardeeId, emptyList(), false), null, null
        )
        override suspend fun getDaltaLixDetails(onboardeeId: String) = listOf(aadhaar)
    }
    private val documents = object : EvmeLioApi {
        override suspend fun getDocumentImageDetails(documentId: String): EvmeLioImageDetails = error("unused")
        override suspend fun recordDocumentV2(onboardeeId: String, documentId: String, recordDocumentRequest: RecordDocumentRequest): EvmeLio = error("unused")
        override suspend fun recordReuploadedDocumentV2(onboardeeId: String, documentId: String, vehicleId: String, recordDocumentRequest: RecordDocumentRequest): EvmeLio = error("unused")
    }
    private val analytics = object : OnboardingAnalytics {
        override fun recordScreenVisible(screenName: String) {}
        override fun recordTap(componentName: String, screenName: String, extraProps: Map<String, Any>) {}
        override fun recordDocumentTap(tapSource: String, evmeLio: EvmeLio) {}
        override fun recordData(name: String, value: String, screenName: String) {}
        override fun recordKinesisEvent(eventName: String, payload: Map<String, Any>?, screenName: String) {}
    }

    @Test
    fun newOnboardeeEntersOwnerDetailsThenMovesOnToVehiclesOnceTheOwnerIsCreated() {
        val screens = mutableListOf<Any>()
        val handler = CoroutineExceptionHandler { _, e -> throw e }
        val interactor = OnboardingContainerInteractor(
            dispatchers = StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = MutableStateFlow(EnglishLocale),
            reducer = StateHolder(Dispatchers.Unconfined),
            vmMapper = InvoiceListViewModelMapper(),
            presenter = object : InvoiceListViewModelSource { override fun render(vm: InvoiceListViewModel) {} },
            listener = object : OnboardingContainerListener { override fun attachOnboardingTraining() {} },
            params = OnboardingContainerParams("onb-42", AppFlow.ON_BOARDING_FLOW),
            evmeLioRepo = documents,
            ownerDetailsRepo = owners,
            onboardingAnalytics = analytics
        )
        interactor.router = object : OnboardingContainerRouter {
            override suspend fun attachMyVehiclesContainer(dependency: MyVehiclesContainerDependency) { screens += dependency }
            override suspend fun attachOwnerDetails(dependency: OwnerDetailsDependency) { screens += dependency }
            override suspend fun setFailure(params: FailureParams) { screens += params }
            override suspend fun setLoading(params: LoadingParams) { screens += "loading" }
        }

        interactor.didBecomeActive()

        val owner = screens.last() as OwnerDetailsDependency
        assertEquals("loading", screens.first())
        assertEquals("onb-42", owner.params.ownerId)
        assertEquals(listOf(aadhaar), owner.params.onboardingDocuments)

        stage = OnboardingStage.OWNER_CREATED
        owner.listener.onOwnerCreated()

        val vehicles = screens.last() as MyVehiclesContainerDependency
        assertEquals("onb-42", vehicles.params.onboardeeId)
        assertEquals(false, vehicles.params.shouldAllowBack)
        interactor.willResignActive()
    }
}
