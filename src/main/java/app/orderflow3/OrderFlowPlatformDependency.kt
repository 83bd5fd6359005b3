/*
 * Handles order-flow lifecycle callbacks; each public override starts a coroutine on the
 * application scope with the IO dispatcher. Completion first checks whether a training dummy order
 * is running: if so, it leaves dummy state and completes the current training step before removing
 * the order flow, otherwise it removes the flow directly. Removing the flow needs the main
 * activity. It posts a detach event, routes either to home or to order details, and then either
 * triggers onboarding status (dummy case) or, for the default route, an end-trip audit or in-app
 * review. Cancellation routes the same way and may show a dialog, while a successful job end
 * clears chat info, the cart and the stored order details.
 */
package app.orderflow3

import app.audit.twowheeler.AuditHomeAttacher
import app.common.RecordingExceptionHandler
import app.country3.Country2
import app.data.order.OrderDetailsDao
import app.di.factories5.LaunchOnboardingStatus
import app.dispatchers.DispatcherProvider
import app.session2.ChatInfoRepo
import app.training3.CompleteTrainingStep
import app.training3.GetCurrentTrainingStep
import app.training3.TrainingRepository
import alertdialog.AlertDialogParams
import analytics5.Cart
import country.CountryRepo
import driver.trip.TripAction
import training.TrainingStep
import training.data.TrainingSyncAction
import training.data.TrainingSyncCondition
import logger.android.logger
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderFlowPlatformDependency (
    private val application: MainApplication,
    private val countryRepo: CountryRepo,
    private val cart: Cart,
    private val orderRepository: OrderDetailsDao,
    private val isDummyOrderRunning: TrainingSyncCondition,
    private val mutableChatInfoRepo: ChatInfoRepo,
    private val getOutOfDummyOrderState: TrainingSyncAction,
    private val getCurrentTrainingStep: GetCurrentTrainingStep,
    private val trainingRepository: TrainingRepository,
    private val launchOnboardingStatus: LaunchOnboardingStatus
) : OrderFlowListener {

    /**
     * Passed with the trip rating to the review manager's attemptLaunch, which decides what the
     * count limits.
     */
    private val inAppReviewAttemptCount = 3
    private suspend fun launchInAppReview(activity: MainActivity, tripCustomerRating: Float) {
        activity.mainActivityComponent.inAppReviewManager().attemptLaunch(tripCustomerRating, inAppReviewAttemptCount)
    }

    /**
     * The flow is removed only if the training step completes, because a throw skips
     * continueWithRemovingOrderFlow. Errors are recorded and logged but not rethrown, so on
     * failure the order flow stays attached.
     */
    private suspend fun completeDummyOrder(trainingStep: TrainingStep, customerRating: Float) {
        try {
            CompleteTrainingStep(trainingStep, trainingRepository).run()
            continueWithRemovingOrderFlow(customerRating, true)
        } catch (exception: Throwable) {
            RecordingExceptionHandler(exception)
            logger().error(
                exception,
                message = { exception.message ?: "Error during complete training API call" },
                tag = "OrderFlowPlatformDependencyAndroid"
            )
        }
    }

    private suspend fun continueWithRemovingOrderFlow(
        customerRating: Float,
        isComingFromDummyOrderFlow: Boolean = false,
        mideTiaId: String? = null
    ) {
        // A non-null id selects the chained route. For example, completed(4.5f, "x") opens order
        // details for "x" and skips the audit and review, while a null id goes home and then runs
        // them.
        val postRemoveOrderFlowHandling = if (mideTiaId != null) {
            OrderFlowHandling.CHAINED_ORDER_AVAILABLE
        } else {
            OrderFlowHandling.DEFAULT
        }
        // With no main activity present this returns silently, so no detach event or routing
        // happens.
        val activity = application.mainActivityOpt.orElse(null) ?: return

        setOrderEventAndRoute(activity, postRemoveOrderFlowHandling, mideTiaId)
        handlePostRemoveOrderFlow(activity, customerRating, isComingFromDummyOrderFlow, postRemoveOrderFlowHandling)
    }

    private fun handlePostRemoveOrderFlow(
        activity: MainActivity,
        customerRating: Float,
        isComingFromDummyOrderFlow: Boolean,
        postRemoveOrderFlowHandling: OrderFlowHandling
    ) {
        // The dummy check comes first, so a dummy order never gets the audit or review. A chained
        // order outside the dummy flow gets no follow-up at all.
        when {
            isComingFromDummyOrderFlow -> launchOnboardingStatus.invoke()
            postRemoveOrderFlowHandling == OrderFlowHandling.DEFAULT ->
                attachAuditOrLaunchReview(activity, customerRating)
        }
    }

    private suspend fun routePostRemoveOrderFlow(
        activity: MainActivity,
        postRemoveOrderFlowHandling: OrderFlowHandling,
        mideTiaId: String?
    ) {
        // PARENT_ORDER_CANCELLED always arrives from cancelled with a null id, which is passed to
        // handleDriverOrderDetails as is.
        when (postRemoveOrderFlowHandling) {
            OrderFlowHandling.DEFAULT -> activity.attachHome()
            OrderFlowHandling.CHAINED_ORDER_AVAILABLE,
            OrderFlowHandling.PARENT_ORDER_CANCELLED ->
                activity.handleDriverOrderDetails(mideTiaId)
        }
    }

    private fun attachAuditOrLaunchReview(activity: MainActivity, customerRating: Float) {
        // In India the END_TRIP audit is attached and the review runs in its callback, so it comes
        // after the audit. Other countries launch the review straight away in the activity's
        // scope.
        if (countryRepo.country == Country2.India) {
            (activity.twoWAuditNavigator.get() as AuditHomeAttacher).attachRenlaTec(TripAction.END_TRIP) {
                launchEndTripAudit(activity, customerRating)
            }
        } else {
            activity.launch {
                launchInAppReview(activity, customerRating)
            }
        }
    }

    private fun launchEndTripAudit(activity: MainActivity, customerRating: Float) {
        activity.launch {
            launchInAppReview(activity, customerRating)
        }
    }

    private suspend fun maybeEndDummyOrderFlowAndContinue(customerRating: Float, mideTiaId: String?) {
        // If a dummy order is running but no current training step is returned, nothing happens:
        // dummy state is kept and the flow is not removed.
        if (!isDummyOrderRunning.invoke()) {
            continueWithRemovingOrderFlow(customerRating, false, mideTiaId)
        } else getCurrentTrainingStep.run()?.let { currentStep ->
            getOutOfDummyOrderState.invoke()
            completeDummyOrder(currentStep, customerRating)
        }
    }

    private suspend fun setOrderEventAndRoute(
        activity: MainActivity,
        postRemoveOrderFlowHandling: OrderFlowHandling,
        mideTiaId: String?
    ) {
        // The detach event is posted before routing, so the order is detached before home or order
        // details are attached.
        activity.setOrderEvent(HomeAcceptOrderAction.DetachOrder)
        routePostRemoveOrderFlow(activity, postRemoveOrderFlowHandling, mideTiaId)
    }

    override fun cancelled(message: String?) {
        application.launch(DispatcherProvider.ioDispatcher) {
            val activity = application.mainActivityOpt.orElse(null) ?: return@launch
            val alertDialog = activity.mainActivityComponent.alertDialog()
            setOrderEventAndRoute(activity, OrderFlowHandling.PARENT_ORDER_CANCELLED, null)
            if (message != null) {
                // The coroutine runs on IO, so the dialog is shown on the main dispatcher. A null
                // message means the call only routes.
                withContext(DispatcherProvider.mainDispatcher) {
                    alertDialog.show(AlertDialogParams(null, message, false))
                }
            }
        }
    }

    override fun mideTiaCancelled() {
        application.launch(DispatcherProvider.ioDispatcher) {
            // Only the cart call runs here, with no routing, dialog or activity lookup.
            cart.clearObmeVex()
        }
    }

    override fun completed(customerRating: Float, mideTiaId: String?) {
        application.launch(DispatcherProvider.ioDispatcher) {
            maybeEndDummyOrderFlowAndContinue(customerRating, mideTiaId)
        }
    }

    override fun endJobSuccess() {
        application.launch(DispatcherProvider.ioDispatcher) {
            // The order id is read from the cart before cart.delete, so the matching chat info is
            // cleared before the cart is gone.
            mutableChatInfoRepo.clear(cart.getOrderId())
            cart.delete()
            orderRepository.deleteOrderDetails()
        }
    }

    /**
     * Chooses both where routing goes and whether the audit or review follow-up runs.
     */
    private enum class OrderFlowHandling {
        DEFAULT,
        CHAINED_ORDER_AVAILABLE,
        PARENT_ORDER_CANCELLED
    }
}
