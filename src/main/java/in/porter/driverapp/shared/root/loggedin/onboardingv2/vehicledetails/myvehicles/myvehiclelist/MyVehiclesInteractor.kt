package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import app.abtest.ABTestManager
import app.bgv.BgvDependency
import app.bgv.BgvListener
import app.bgv.BgvParams
import app.callbacks2.NotificationChannelCallback
import app.myvehicles.MyVehiclesAuthRepository
import app.myvehicles.MyVehiclesChildRouter
import app.myvehicles.MyVehiclesDependency
import app.myvehicles.MyVehiclesParams
import app.myvehicles.ui.MyVehiclesActions
import app.myvehicles.ui.MyVehiclesUiMapper
import app.myvehicles.ui.MyVehiclesVM
import app.onboarding4.DriverRoleRepo
import app.state4.StateVMDispatchers
import repo.StorefrontRepository
import app.telemetry.ApiCallTracker
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.userprefs.UserPrefsWrapper
import app.data.StorefrontAppUser
import app.payment2.PaymentClientAuthParams
import app.registration.events.RegistrationEvent
import app.storefront.checkout2.StorefrontCheckoutContainerDependency
import app.storefront.checkout2.StorefrontCheckoutContainerListener
import app.storefront.checkout2.StorefrontCheckoutContainerParams
import app.vehicle.Vehicle
import app.vehicle.VehicleEligibility
import color.Color2
import onboarding.bgv.BgvStatus
import pellanix.PellaNixDependency
import pellanix.PellaNixListener
import pellanix.PellaNixParams
import app.vehicleregistration4.RegistrationListener
import app.vehicleregistration4.VehicleRegistrationDependency
import app.vehicleregistration4.VehicleRegistrationParams
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import app.vehiclecreate.CreateVehicleDependency
import app.vehiclecreate.CreateVehicleListener
import app.vehiclecreate.CreateVehicleParams
import bankdetails.repo.BankDetailsRepo
import bankdetails.BankSubmission
import bankdetails.update.UpdateBankDetailsContainerListener
import bankdetails.update.UpdateBankDetailsContainerParams
import bankdetails4.BankDetailsDependency
import bankdetails4.BankDetailsListener
import bankdetails4.BankDetailsParams
import `in`.porter.driverapp.shared.role.Role
import coroutine2.InteractorCoroutineExceptionHandler
import customersupport.CustomerSupportLauncher
import documenterror.DocumentErrorDependency
import documenterror.DocumentErrorListener
import documenterror.DocumentErrorParams
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.view.MyVehiclesStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.vehicles.MyVehiclesState
import my.vehicles.MyVehiclesStateStore
import zalvaTix.CreateDriverDependency
import zalvaTix.CreateDriverListener
import zalvaTix.CreateDriverParams
import my.vehicles.getEligibleVehicleIdList
import role.RolesRepository
import vehicle.analytics.MyVehiclesTracker
import vehicleregistration.VehicleRegistrationUseCaseProvider
import mivonex.VehicleRepository

/**
 * The onboarding list of the owner's vehicles: back, notification, support and training taps go
 * to the listener or the platform; the router shows the child screens.
 */
class MyVehiclesInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale?>,
    internal val stateReducer: MyVehiclesStateStore,
    uiMapper: MyVehiclesUiMapper,
    private val presenter: MyVehiclesActions,
    val dependency: MyVehiclesDependency,
    val myVehiclesAnalytics: MyVehiclesTracker,
    private val vehicleRegistrationUseCaseProvider: VehicleRegistrationUseCaseProvider,
    private val uiUtility: UiActions,
    private val vehicleRepository: VehicleRepository,
    private val driverRoleRepo: DriverRoleRepo,
    private val rolesRepo: RolesRepository,
    internal val bankDetailsRepo: BankDetailsRepo,
    private val fullScreenLoader: FullScreenLoader,
    private val platformDependency: MyVehiclesAuthRepository,
    internal val launchSendbirdNotificationCentre: NotificationChannelCallback,
    internal val sendbirdNotificationURL: String,
    private val strings: MyVehiclesStrings,
    private val onboardingStrings: OnboardingStrings,
    private val rootPrefs: UserPrefsWrapper,
    val customerSupport: CustomerSupportLauncher,
    private val storeFrontRepository: StorefrontRepository,
    private val abTestManager: ABTestManager,
    private val apiCallTracker: ApiCallTracker,
) : BaseStateVMInteractorV2<MyVehiclesParams, MyVehiclesState, MyVehiclesVM>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = stateReducer,
    vmMapper = uiMapper,
    localeStream = localeStream.filterNotNull(),
    basePresenter = presenter,
    params = dependency.params,
) {
    lateinit var router: MyVehiclesChildRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Init: step one refreshes the owner's role, step two loads the vehicles' eligibility, which the register
        // button and the registration banner read.
        launch { initStepOneAction() }
        launch { initStepTwoAction() }
        launch { loadRegistrationFeeMode() }
        // The background verification's screen shows the statuses that ask something of the owner; its mapper has none for the others.
        val bgvStatus = dependency.params.bgvStatusInfo
        if (bgvStatus is BgvStatus.Pending || bgvStatus is BgvStatus.OnHold || bgvStatus is BgvStatus.Rejected) {
            launch { router.attachBgv(BgvDependency(object : BgvListener {}, BgvParams(bgvStatus))) }
        }
        launch {
            presenter.backClicks().collectSafeForeground {
                myVehiclesAnalytics.recordBackTap()
                dependency.listener.onDismiss()
            }
        }
        launch {
            presenter.notificationClicks().collectSafeForeground {
                myVehiclesAnalytics.recordNotificationClick()
                launchSendbirdNotificationCentre(sendbirdNotificationURL)
            }
        }
        launch {
            presenter.customerSupportClicks().collectSafeForeground {
                val detail = currState.ownerAndVehiclesDetail
                myVehiclesAnalytics.recordCustomerSupportTap(
                    vehicleCategoryIds = detail.vehicles.map { it.category.vehicleId },
                    ownerId = detail.owner.id,
                    registrationFeeMode = currState.registrationFeeMode
                )
                customerSupport.connect("my_vehicles_screen", coroutineContext)
            }
        }
        launch {
            presenter.addVehicleClicks().collectSafeForeground {
                val detail = currState.ownerAndVehiclesDetail
                myVehiclesAnalytics.recordAddVehicleTap(
                    vehicleCategoryIds = detail.vehicles.map { it.category.vehicleId },
                    ownerId = detail.owner.id
                )
                // The form's cities, vehicles and documents come from the backend for this onboardee.
                val formDetails = uiUtility.withLoader("AddVehicleClicks") {
                    vehicleRepository.getFormDetails(dependency.params.onboardeeId)
                } ?: return@collectSafeForeground
                router.attachCreateVehicle(
                    CreateVehicleDependency(
                        params = CreateVehicleParams(formDetails, isOnboarding = true, flowName = dependency.params.flowName, onboardeeId = dependency.params.onboardeeId),
                        listener = CreateVehicleListenerImpl(),
                        renmeVexRepo = vehicleRepository,
                        documentRepo = dependency.documentRepo,
                        onboardingAnalytics = dependency.onboardingAnalytics,
                    )
                )
            }
        }
        launch { presenter.trainingClicks().collectSafeForeground { onTrainingTap(null) } }
        launch {
            presenter.registerVehicleClicks().collectSafeForeground {
                RegisterVehiclesTapCollector(this@MyVehiclesInteractor, registrationReadyVehicles(), RegisterVehicleClicksHandler()).emit(it)
            }
        }
        launch { presenter.bankDetailsClicks().collectSafeForeground { BankDetailsTapCoroutine(this@MyVehiclesInteractor, BankDetailsClicksHandler()).invoke() } }
        launch { presenter.vehicleListItemClicks().collectSafeForeground { onVehicleClick(it) } }
        launch { presenter.docTatDelayedClicks().collectSafeForeground { docTatDelayedClickAction() } }
        launch { presenter.onPayFeesCTAShown().collectSafeBackground { payFeesCtaShownAction(it) } }
        launch { presenter.vehicleCardLoads().collectSafeBackground { onVehicleCardLoaded(it) } }
    }

    /**
     * A vehicle whose documents failed verification opens the document-error sheet on its (and its
     * owner's) rejected and missing documents; a vehicle without a driver opens the driver form for it.
     */
    private suspend fun onVehicleClick(vehicleId: String) {
        val detail = currState.ownerAndVehiclesDetail
        val vehicle = detail.vehicles.firstOrNull { it.id == vehicleId } ?: return
        if (vehicle.status is Vehicle.VehicleStatus.Verified) {
            myVehiclesAnalytics.recordAddDriverDetailsTap(vehicle.vehicleNumber, vehicle.category.vehicleId, detail.owner.id)
            return CreateVehicleListenerImpl().attachCreateDriver(vehicle)
        }
        if (vehicle.status !is Vehicle.VehicleStatus.VerificationError) return
        router.attachDocumentError(
            DocumentErrorDependency(
                params = DocumentErrorParams(dependency.params.onboardeeId, vehicle, detail.owner.document, flowName),
                listener = DocumentErrorListenerImpl(),
                documentRepo = dependency.documentRepo,
                onboardingAnalytics = dependency.onboardingAnalytics,
            )
        )
    }

    /**
     * Fetches the onboardee's login session again (its roles) for the owner's mobile and saves it,
     * so that a role gained during onboarding is known before training opens.
     */
    internal suspend fun refreshUserRole() {
        val mobile = currState.ownerAndVehiclesDetail.owner.mobile
        platformDependency.saveAuthentication(mobile, driverRoleRepo.fetchLoginDetails(mobile))
    }

    /** Reloads the owner's vehicles (after the given delay). */
    internal suspend fun refreshMyVehiclesDetails(delayMillis: Long = 0L) {
        delay(delayMillis)
        stateReducer.updateOwnerAndVehicleList(dependency.vehiclesRepo.getMyVehicles(dependency.params.onboardeeId))
    }

    /** Checks the registration eligibility of the vehicles not yet active. */
    internal suspend fun loadVehicleEligibility() {
        val eligibility = dependency.vehicleRegistrationRepo.checkRegistrationEligibility(currState.getEligibleVehicleIdList())
        UpdateVehiclesEligibility(this, eligibility)()
        myVehiclesAnalytics.recordVehicleEligibility(eligibility)
    }

    /** The registration fee's mode (PreZalriTor: paid before the documents are verified), which the registration banner reads. */
    private suspend fun loadRegistrationFeeMode() {
        val feeMode = dependency.vehicleRegistrationRepo.getVehicleRegistrationFeeMode() ?: return
        stateReducer.updateRegistrationFeeMode(feeMode)
        myVehiclesAnalytics.recordRegistrationFeeMode(feeMode.name)
    }

    /** The sheet of the documents whose verification is delayed (the detail's title and lines), closed by its button. */
    internal suspend fun attachDelayedPellaNix() {
        val delayed = currState.ownerAndVehiclesDetail.zalriTorInfo?.delayedDocumentsInfo ?: return
        router.attachPellaNix(
            PellaNixDependency(
                listener = DelayedPellaNixListenerImpl(),
                params = PellaNixParams(delayed.title, Color2("#DB230A"), delayed.info, strings.okGotIt, flowName),
            )
        )
    }

    /** The sheet's taps run on this screen's scope: the sheet calls them on its own, which its detach ends. */
    inner class DelayedPellaNixListenerImpl : PellaNixListener {
        override fun pellaNixShown() = myVehiclesAnalytics.recordDelayedDocTatBottomSheetShown()

        override fun onDismissClicked() {
            launch { delayedZalriTorDismissedAction() }
        }

        override fun onPrimaryCTAClicked() {
            myVehiclesAnalytics.recordDelayedDocTatBottomSheetCTAClick()
            launch { delayedZalriTorPrimaryCtaAction() }
        }
    }

    internal suspend fun refreshVehicleDetailsAndEligibility() {
        refreshMyVehiclesDetails()
        loadVehicleEligibility()
    }

    inner class CreateVehicleListenerImpl : CreateVehicleListener {
        override suspend fun onDismiss() = CreateVehicleDismissCoroutine(this@MyVehiclesInteractor).invoke()

        /** Runs on this screen's scope: the form calls it on its own, which ends as the form is detached. */
        override suspend fun onVehicleAdded() {
            launch { CreateVehicleAddedCoroutine(this@MyVehiclesInteractor, this@CreateVehicleListenerImpl).invoke() }
        }

        /** After the owner's first vehicle, the driver details form opens for it. */
        suspend fun maybeAttachCreateDriver(noVehiclesExistInDriver: Boolean) {
            if (!noVehiclesExistInDriver || !CreateDriverCheckCoroutine(currState).invoke()) return
            attachCreateDriver(currState.ownerAndVehiclesDetail.vehicles.first())
        }

        /** The driver details form for the vehicle, on the driver form (who may drive, the driver's document) fetched for this onboardee. */
        suspend fun attachCreateDriver(vehicle: Vehicle) {
            val detail = currState.ownerAndVehiclesDetail
            val form = uiUtility.withLoader("CreateDriverForm") {
                dependency.vehiclesRepo.getDriverFormDetails(dependency.params.onboardeeId)
            } ?: return
            router.attachDriverDetailForm(
                CreateDriverDependency(
                    listener = CreateDriverListenerImpl(),
                    params = CreateDriverParams(
                        dependency.params.onboardeeId, detail.owner.id, vehicle.id, vehicle.category, form.canOwnerDrive,
                        detail.owner.name, detail.owner.mobile, form.driverDocuments.first(), flowName,
                    ),
                    evmeLioRepo = dependency.documentRepo,
                    onboardingAnalytics = dependency.onboardingAnalytics,
                )
            )
        }
    }

    /** Each runs on this screen's scope: the sheet calls it on its own, which ends as the sheet is detached, before the refresh. */
    inner class DocumentErrorListenerImpl : DocumentErrorListener {
        override suspend fun onDismiss() {
            launch { documentErrorDismissAction() }
        }

        override suspend fun onReverification() {
            launch { documentErrorReverificationAction() }
        }
    }

    /** The vehicles whose registration is not done yet (the ones a registration fee is paid for). */
    private fun registrationReadyVehicles(): List<Vehicle> =
        currState.ownerAndVehiclesDetail.vehicles.filter { it.status is Vehicle.VehicleStatus.Inactive }

    /** The register tap: the registration opens on the vehicles' eligibility, which is loaded first when none is kept. */
    inner class RegisterVehicleClicksHandler {
        suspend fun attachVehicleRegistrationFlow(vehiclesEligibility: VehicleEligibility) {
            router.attachVehicleRegistration(
                VehicleRegistrationDependency(
                    listener = RegistrationListenerImpl(),
                    params = VehicleRegistrationParams(vehiclesEligibility, currState.ownerAndVehiclesDetail.vehicles, flowName),
                    analytics = dependency.onboardingAnalytics,
                    vehicleRegistrationRepo = dependency.vehicleRegistrationRepo,
                )
            )
        }

        suspend fun loadVehiclesEligibility() {
            val eligibility = uiUtility.withLoader("VehiclesEligibility") {
                dependency.vehicleRegistrationRepo.checkRegistrationEligibility(currState.getEligibleVehicleIdList())
            } ?: return
            UpdateVehiclesEligibility(this@MyVehiclesInteractor, eligibility)()
            EligibilityCheckContinuation(this, eligibility)()
        }
    }

    inner class RegistrationListenerImpl : RegistrationListener {
        override fun onRegistrationStarted() {
            launch { this@MyVehiclesInteractor.onRegistrationStarted() }
        }

        override fun onDismiss() {
            launch { this@MyVehiclesInteractor.onDismiss() }
        }

        override fun onRegistrationPaymentRequested(paymentReq: RegistrationEvent.PaymentRequested) {
            launch { this@MyVehiclesInteractor.onRegistrationPaymentRequested(paymentReq) }
        }
    }

    /**
     * The registration fee is paid in the storefront checkout (the request names its inventory, merchant
     * and reference), by the owner, on the registration fee's client keys.
     */
    internal suspend fun attachPaymentFlow(paymentReq: RegistrationEvent.PaymentRequested) {
        val owner = currState.ownerAndVehiclesDetail.owner
        val feeConfig = dependency.params.regFeePlatformDep
        router.attachStorefrontCheckoutContainer(
            StorefrontCheckoutContainerDependency(
                listener = StorefrontCheckoutListenerImpl(),
                params = StorefrontCheckoutContainerParams(
                    storefrontAppUser = StorefrontAppUser(owner.mobile, platformDependency.getOwnerRoleId(), owner.roleType),
                    inventoryId = paymentReq.inventoryId,
                    merchantId = paymentReq.merchantId,
                    customerRefNo = paymentReq.externalId,
                    clientAuthParams = PaymentClientAuthParams(feeConfig.registrationFeeClientId, feeConfig.registrationFeeClientAccessKey),
                    flowName = flowName,
                )
            )
        )
    }

    inner class StorefrontCheckoutListenerImpl : StorefrontCheckoutContainerListener {
        override fun onFinish(paymentStatus: PaymentStatus?) {
            launch { this@MyVehiclesInteractor.onFinish(paymentStatus) }
        }

        override fun dismiss() {
            launch { DismissStorefrontCheckout(this@MyVehiclesInteractor)() }
        }
    }

    /** A paid registration fee is recorded for the vehicles that were waiting for it. */
    internal suspend fun onRegFeePaymentSuccess() {
        myVehiclesAnalytics.recordRegFeePaymentSuccessful(registrationReadyVehicles())
    }

    /**
     * The bank details tap: the owner's bank details (keyed by the first owner role) open in the bank
     * details screen; without an owner role or details nothing opens.
     */
    inner class BankDetailsClicksHandler {
        suspend fun onBankDetailsClick() {
            val role = rolesRepo.getRoles().filterIsInstance<Role.OwnerRole>().firstOrNull() ?: return
            val bankDetails = uiUtility.withLoader("BankDetails") { BankDetailsFetchCoroutine(this@MyVehiclesInteractor, role).invoke() } ?: return
            router.attachBankDetails(
                BankDetailsDependency(
                    listener = BankDetailsListenerImpl(UpdateBankDetailsContainerParams(bankDetails.bankAccount != null, flowName)),
                    params = BankDetailsParams(bankDetails, flowName),
                )
            )
        }
    }

    /** Proceed opens the update container (an edit when an account exists); dismiss closes the screen. */
    inner class BankDetailsListenerImpl(val updateBankDetailsContainerParams: UpdateBankDetailsContainerParams) : BankDetailsListener {
        override fun onDismiss() {
            launch { BankDetailsDismissCoroutine(this@MyVehiclesInteractor).invoke() }
        }

        override fun onProceed() {
            launch { BankDetailsProceedCoroutine(this@MyVehiclesInteractor, this@BankDetailsListenerImpl).invoke() }
        }
    }

    inner class UpdateBankDetailsListenerImpl : UpdateBankDetailsContainerListener {
        override fun onBackTap() {
            launch { onBankDetailsBack() }
        }

        override fun onSubmitted(bankSubmission: BankSubmission) {
            launch { onBankDetailsSubmitted() }
        }
    }

    /** The driver form's callbacks are not suspending, so each launches here. */
    inner class CreateDriverListenerImpl : CreateDriverListener {
        override fun onDriverCreated() {
            launch {
                router.detachDriverDetailForm()
                refreshVehicleDetailsAndEligibility()
            }
        }

        override fun onDismiss() {
            launch { router.detachDriverDetailForm() }
        }
    }
}
