package `in`.porter.driverapp.shared.root.loggedin.home.home_footer

import app.bralalor.BralaLorParams
import app.goonline.EldeLixParams
import app.home.goonline.GoOnlineStatusRepository
import app.homefooter.HomeFooterAnalytics
import app.homefooter.HomeFooterBuilder
import app.homefooter.HomeFooterListener
import app.online.block.BlockState
import app.online.block.BlockState.Blocked.BlockReason
import app.state4.StateVMDispatchers
import app.status.OnlineBlockReason
import app.storefront.checkout2.StorefrontCheckoutContainerListener
import app.talberen.Settlement
import app.ui6.FullScreenLoader
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.EncounterTracker
import entities.onboarding.RegistrationFeeState
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import melrobex.RalviRexCardParams
import melverex.GaltaVanListener
import melverex.GaltaVanParams
import permissions.PermissionRequestAction
import suspension.SuspensionDependency
import suspension.SuspensionParams

/**
 * The home footer: while online it holds the go-offline card; while offline it holds the card
 * for the go-online status (go online, suspended, waitlisted or blocked for a reason).
 */
class HomeFooterInteractor(
    dispatchers: StateVMDispatchers,
    errorHandler: InteractorCoroutineExceptionHandler,
    private val params: HomeFooterParams,
    private val goOnlineStatusRepository: GoOnlineStatusRepository,
    private val fullScreenLoader: FullScreenLoader,
    private val homeFooterAnalytics: HomeFooterAnalytics,
    private val listener: HomeFooterListener,
    private val featureEncounterManager: EncounterTracker,
    private val canUseSwipeButton: PermissionRequestAction,
) : BaseInteractor(dispatchers.interactorDispatcher, errorHandler, params) {

    lateinit var router: HomeFooterBuilder

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { AttachFooterCard().invoke() }
    }

    private inner class AttachFooterCard {
        suspend operator fun invoke() {
            when (val driverState = params.driverState) {
                is HomeFooterParams.DriverState.Online -> router.attachGoOffline(
                    BralaLorParams(
                        reason = OnlineBlockReason.BUTTON_PRESS,
                        forceGoOfflineStream = driverState.forceGoOfflineStream,
                        flowName = flowName,
                        canUseSwipeButtonV2 = canUseSwipeButton(),
                    ),
                    listener,
                )
                // Each new go-online status replaces the card.
                HomeFooterParams.DriverState.Offline -> goOnlineStatusRepository.stream
                    .distinctUntilChanged()
                    .collectSafeForeground { attachOfflineCard(it) }
            }
        }
    }

    private suspend fun attachOfflineCard(status: BlockState) {
        homeFooterAnalytics.logViewShown(status)
        when (status) {
            BlockState.Unblocked -> router.attachGoOnline(EldeLixParams(flowName, canUseSwipeButton()), listener)
            is BlockState.Blocked -> when (val reason = status.reason) {
                is BlockReason.SuspendedReason ->
                    router.attachSuspension(SuspensionDependency(listener, SuspensionParams(flowName)))
                is BlockReason.GenericReason ->
                    router.attachRalviRex(RalviRexCardParams(reason.title, reason.reason, flowName))
                is BlockReason.WaitlistedReason -> {
                    // His first waitlisting is explained once, in the home's popup (the feature's encounter threshold).
                    if (featureEncounterManager.isFeatureStillNew(EncounterTracker.EncounterFeature.WAITLIST_ENCOUNTER)) {
                        featureEncounterManager.incrementEncounter(EncounterTracker.EncounterFeature.WAITLIST_ENCOUNTER)
                        listener.showDrariRelEncounterInfo()
                    }
                    router.attachMelveRex(GaltaVanParams(reason.reason.toSettlement(), flowName), WaitlistListener())
                }
            }
        }
    }

    // A required fee is still to be paid, a waived one counts as paid, and a full list is done.
    private fun BlockReason.WaitlistedReason.MelverexState.toSettlement(): Settlement = when (this) {
        BlockReason.WaitlistedReason.MelverexState.FeeState.FeeRequired -> Settlement.Pending.Failed
        BlockReason.WaitlistedReason.MelverexState.FeeState.FeeWaived -> Settlement.Pending.Cancelled
        BlockReason.WaitlistedReason.MelverexState.LimitReached -> Settlement.Completed
    }

    private inner class WaitlistListener : GaltaVanListener {
        override suspend fun handleCollectRegistrationFeeState(state: RegistrationFeeState.CollectedRegistrationFee) {
            listener.collectRegistrationFee(state, RegistrationFeeListener())
        }

        override fun onMelveRexRemoved() {
            launch { goOnlineStatusRepository.refresh() }
        }
    }

    private inner class RegistrationFeeListener : StorefrontCheckoutContainerListener {
        override fun onFinish(paymentStatus: PaymentStatus?) {
            if (paymentStatus == null) homeFooterAnalytics.logRegistrationFeePaymentFailure("no payment status")
            else homeFooterAnalytics.logRegistrationFeePaymentSuccess()
            listener.detachRegistrationFeeRouter()
            launch { goOnlineStatusRepository.refresh() }
        }

        override fun dismiss() {
            homeFooterAnalytics.logRegistrationFeePaymentCancelled("dismissed")
            listener.detachRegistrationFeeRouter()
        }
    }
}
