/*
 * Runs the profile screen: when it becomes active it starts coroutines that react to back, logout
 * and vehicle clicks, attaches the profile card, user details and language children through the
 * router, and loads bank details once for an owner role. Bank details are shown only when the
 * repository reports them enabled, and a pending status adds an under-review screen, either right
 * after loading or later when the attached bank details child reports a status change. Every
 * router call runs inside a launched coroutine, so the router must be assigned before activation.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.profilecontainer

import app.bankdetails.current2.DalvoNexParams
import app.bankdetails.current2.DalvoNexStatusListener
import app.bankdetails.underreview.BankDetailsUnderReviewParams
import app.device2.ThrottleGate
import app.language.container.LanguageContainerDependency
import app.language.container.LanguageContainerListener
import app.language.container.LanguageContainerParams
import app.profilecard.ProfileCardDependency
import app.profilecard.ProfileCardListener
import app.profilecard.ProfileCardParams
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.ui6.FullScreenLoader
import alertdialog.AlertDialogParams
import alertdialog.AlertDialogShower
import bankdetails.BankDetails
import bankdetails.BankDocumentType
import bankdetails.BankUpdateStatus
import bankdetails.repo.BankDetailsRepo
import coroutine2.InteractorCoroutineExceptionHandler
import logger.android.logger
import myvehicles.container.MyVehiclesContainerDependency
import myvehicles.container.MyVehiclesContainerListener
import myvehicles.container.MyVehiclesContainerParams
import onboarding.analytics.OnboardingAnalyticsImpl
import profile.container.ProfileAnalytics
import profile.container.ProfileContainerListener
import profile.container.ProfileContainerParams
import profile.container.ProfileContainerRouter
import profile.container.ProfileHostDependencies
import profilecontainer.ProfileContainerMapper
import profilecontainer.ProfileContainerViewEvents
import profilecontainer.ProfileContainerVM
import role.RolesRepository
import state.placeholder.EmptyState
import state.placeholder.EmptyStateStore
import userdetails.flow.UserDetailsDependency
import userdetails.flow.UserDetailsListener
import userdetails.flow.UserDetailsParams
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ProfileContainerInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: EmptyStateStore,
    private val vmMapper: ProfileContainerMapper,
    private val presenter: ProfileContainerViewEvents,
    private val listener: ProfileContainerListener,
    private val params: ProfileContainerParams,
    private val platformDependency: ProfileHostDependencies,
    private val fullScreenLoader: FullScreenLoader,
    private val bankDetailsRepo: BankDetailsRepo,
    private val rolesRepo: RolesRepository,
    private val analytics: ProfileAnalytics,
    private val alertDialog: AlertDialogShower,
    localeStream: Flow<Locale>,
    private val strings: ProfileContainerStrings,
    private val onboardingAnalyticsImpl: OnboardingAnalyticsImpl,
    private val exponentialThrottleUseCase: ThrottleGate,
) : BaseStateVMInteractorV2<ProfileContainerParams, EmptyState, ProfileContainerVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * Assigned from outside; reading it before assignment throws
     * UninitializedPropertyAccessException, and every launch below reads it.
     */
    lateinit var router: ProfileContainerRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own coroutine, so a handler that keeps collecting a stream does
        // not hold up the others or the child attachments after it.
        launch { BackClicksHandler().invoke() }
        launch { LogoutClicksHandler().invoke() }
        // Runs once per activation, not per click: it fetches bank details right away.
        launch { BankDetailsHandler().invoke() }
        launch { MyVehicleClicksHandler().invoke() }
        attachContainers()
        analytics.logProfilePageLoad(params.source)
    }

    /**
     * Each include launches its own coroutine, so the three attachments are started in this order
     * but not awaited, and user details may finish last because it fetches driver details first.
     */
    private fun attachContainers() {
        includeProfileCard()
        includeUserDetails()
        includeLanguageContainer()
    }

    private fun includeLanguageContainer() {
        val dependency = LanguageContainerDependency(
            listener = object : LanguageContainerListener {},
            params = LanguageContainerParams(
                flowName = this.flowName
            )
        )

        launch { router.attachLanguageContainer(dependency) }
    }

    private fun includeProfileCard() {
        val dependency = ProfileCardDependency(
            profileCardListener = ProfileCardListenerImpl(),
            params = ProfileCardParams(
                flowName = this.flowName
            )
        )

        launch {
            router.attachProfileCard(dependency)
        }
    }

    private fun includeUserDetails() {
        launch {
            // The driver details lookup suspends before the attach, so user details appear only
            // after that call returns.
            val dependency = getUserDetailsDependency()
            router.attachUserDetails(dependency)
        }
    }

    private suspend fun getUserDetailsDependency(): UserDetailsDependency {
        val driverDetails = platformDependency.driverRepository.getDriverDetails()
        return UserDetailsDependency(
            listener = object : UserDetailsListener {},
            params = UserDetailsParams(
                driverDetails = driverDetails,
                flowName = flowName
            )
        )
    }

    inner class BackClicksHandler {
        suspend fun invoke() {
            // Back clicks only forward a dismiss to the parent listener; this interactor detaches
            // nothing itself.
            presenter.backClicks().collectSafeBackground {
                listener.dismiss()
            }
        }
    }

    inner class MyVehicleClicksHandler {
        suspend fun invoke() {
            // Every vehicle click builds a fresh dependency and attaches another vehicles
            // container; the listener below detaches it on dismiss.
            presenter.myVehicleClicks().collectSafeForeground {
                val dependency = MyVehiclesContainerDependency(
                    listener = MyVehiclesContainerListenerImpl(),
                    params = myVehiclesParams(params.onBoardeeId),
                    onboardingAnalytics = onboardingAnalyticsImpl
                )
                router.attachMyVehiclesContainer(dependency)
            }
        }
    }

    /**
     * Back is always allowed here, and the flow name is fixed to the undefined flow rather than
     * taken from this interactor's flowName.
     */
    fun myVehiclesParams(onboardeeId: String) = MyVehiclesContainerParams(
        onboardeeId = onboardeeId,
        shouldAllowBack = true,
        flowName = AppFlow.UNDEFINED_FLOW,
    )


    inner class MyVehiclesContainerListenerImpl : MyVehiclesContainerListener {
        // onDismiss is not suspending, so the detach is launched on this interactor's scope.
        override fun onDismiss() {
            launch { router.detachMyVehiclesContainer() }
        }

        override fun attachOnboardingTraining() {
        }
    }

    suspend fun maybeAttachBankDetailsUnderReview(
        documentType: BankDocumentType?,
        status: BankUpdateStatus?
    ) {
        // Only a Pending status attaches the review screen; null or any other status returns
        // without doing anything.
        if (status != BankUpdateStatus.Pending) return
        val params = BankDetailsUnderReviewParams(
            documentType = documentType,
            flowName = flowName
        )
        router.attachBankDetailsUnderReview(params)
    }

    inner class BankDetailsHandler {
        suspend fun invoke() {
            analytics.logBankDetailsClick()
            // Only the first owner role is used; a driver with no owner role gets no bank details
            // and no loader.
            val role = rolesRepo.getRoles()
                .filterIsInstance<Role.OwnerRole>()
                .firstOrNull() ?: return

            // Catching here keeps a failed fetch from reaching the interactor's exception handler,
            // and the loader covers the request only.
            val result = runCatching {
                fullScreenLoader.showWhile {
                    bankDetailsRepo.getBankDetails(role.id)
                }
            }
            // A failure is logged and reported, then getOrNull below yields null and the handler
            // stops.
            result.onFailure {
                logger().error(message = { it.message.toString() }, tag = "ProfileContainerInteractor")
                analytics.logGetBankDetailsFailed()
            }

            val flowResult = result.getOrNull() ?: return
            // enabled is compared with true, so both false and null skip the attachment.
            if (flowResult.enabled != true) return

            // The bank details child is attached in a launched coroutine, while the review check
            // below is awaited; for example a Pending result attaches both screens.
            attachBankDetails(flowResult)
            maybeAttachBankDetailsUnderReview(
                documentType = flowResult.bankDocumentType,
                status = flowResult.status
            )
        }
    }

    private fun attachBankDetails(bankDetails: BankDetails) {
        // The listener lets the child report a later status, which again goes through
        // maybeAttachBankDetailsUnderReview.
        val listener = DalvoNexListenerImpl()
        val dalvoNexParams = DalvoNexParams(
            bankDetails = bankDetails,
            flowName = flowName
        )
        launch {
            router.attachDalvoNex(dalvoNexParams, listener)
        }
    }

    inner class DalvoNexListenerImpl : DalvoNexStatusListener {
        override fun updateStatus(
            bankDocumentType: BankDocumentType?,
            bankUpdateStatus: BankUpdateStatus?
        ) {
            // updateStatus is not suspending, so the suspend check is launched, and it attaches a
            // review screen only for Pending.
            launch { maybeAttachBankDetailsUnderReview(bankDocumentType, bankUpdateStatus) }
        }
    }

    inner class ProfileCardListenerImpl : ProfileCardListener {
        override suspend fun handleProfileCardClick() {
        }
    }

    private suspend fun showGoOfflineDialog() {
        val alertDialogParams = AlertDialogParams(
            null,
            strings.goOfflineFirst,
            false
        )
        // The dialog only asks the driver to go offline; it does not log out.
        alertDialog.show(alertDialogParams)
    }

    private suspend fun handleLogoutClick() {
        analytics.logLogoutClick()
        // A driver who is still online is asked to go offline before logging out.
        if (platformDependency.isOnline()) {
            // The dialog is shown in its own coroutine, so the click handler returns without
            // waiting for show to finish.
            launch { showGoOfflineDialog() }
        } else {
            // Logout itself is left to the platform dependency once the driver is offline.
            platformDependency.handleLogout()
        }
    }

    private inner class LogoutClicksHandler {
        suspend operator fun invoke() {
            // Logout clicks pass through the throttle gate before reaching handleLogoutClick, so
            // rapid taps may not each trigger a logout.
            exponentialThrottleUseCase
                .applyThrottle(presenter.logoutClicks())
                .collectSafeBackground {
                    handleLogoutClick()
                }
        }
    }

}
