/*
 * Turns two shared flows into root navigation and routes back presses to the active child. Entry
 * events from the activity are sent to the nav controller, and launch-mode states that carry a
 * deeplink target run a workflow against this interactor. Both collectors start in didBecomeActive
 * on the root interactor's scope. The two await methods give workflow steps that resolve when the
 * router first emits the matching child.
 */
package com.zenrevan.android.driverapp.ribs.root

import app.deeplinks.DeeplinksRouter
import app.deeplinks.LoggedInAttachments
import com.zenrevan.android.driverapp.app.deeplinks.LoggedInRouter
import app.di.factories3.RootRibNavController
import app.factories.root.LoggedStateStreams
import app.loggedout.LoggedOutRegistrationAttacher
import app.loggedout.LoggedOutRouter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import com.zenrevan.android.driverapp.ribs.base.RibEvent
import com.uber.rib.core.Bundle
import com.uber.rib.workflow.core.Step
import failure.FailureListener
import `in`.porter.driverapp.shared.root.RootInteractor
import `in`.porter.driverapp.shared.root.RootViewState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import workflow.WorkflowProvider

class RootRibInteractor(
    private val rootInteractorMP: RootInteractor,
    private val rootLaunchModeFlow: SharedFlow<RootViewState>,
    private val rootRibEntryEventFlow: SharedFlow<RibEvent>,
    internal val rootRibNavController: RootRibNavController
) : BaseInteractor<RootInteractor, RootRibInteractor.RootInteractorListener, RootRouter>(interactorMP = rootInteractorMP), LoggedStateStreams {

    interface RootInteractorListener

    /** The listener of the failure screen that the root attached last: its retry goes there. */
    var failureListener: FailureListener? = null
        /**
         * Only the AttachFailureView branch writes it, and DetachFailureView leaves it unchanged.
         */
        private set

    /**
     * The detach runs in a launched coroutine, so it can finish after this method has already
     * returned false.
     */
    private fun handleDeeplinkBackPress(deeplinksRouter: DeeplinksRouter): Boolean {
        if (deeplinksRouter.handleBackPress()) return true
        rootInteractorMP.launch {
            router.detachDeeplinksRIB()
        }
        return false
    }

    /**
     * The logged-in child is never detached here; its own answer is passed straight back.
     */
    private fun handleLoggedInBackPress(loggedInRouter: LoggedInRouter): Boolean {
        return loggedInRouter.handleBackPress()
    }

    private fun handleLoggedOutBackPress(loggedOutRouter: LoggedOutRouter): Boolean {
        if (loggedOutRouter.handleBackPress()) return true
        rootInteractorMP.launch {
            router.detachLoggedOutRIB()
        }
        return false
    }

    /**
     * collectLatest cancels the pending workflow await when a newer state arrives, so only the
     * latest deeplink is followed.
     */
    private suspend fun maybeHandleDeepLink() {
        return rootLaunchModeFlow.collectLatest { state ->
            // handle deep links
            val targetIntent = when(state) {
                is RootViewState.LoggedInMode.LoggedInDeeplink -> state.target
                is RootViewState.LoggedOutMode.LoggedOutDeeplink -> state.target
                else -> null
            }
            // Non-deeplink states map to null and start no workflow.
            targetIntent?.let { intent ->
                WorkflowProvider()
                    .provideWorkFlow(intent)
                    .createSingle(this@RootRibInteractor)
                    .await()                                                                // wait for resolution
            }
        }
    }

    // Each entry event is handled in its own coroutine on the shared root interactor's scope.
    private suspend fun observeRootRibEntryEvents(): Nothing = rootRibEntryEventFlow.collect { event ->
        rootInteractorMP.launch {
            // The when covers every listed event kind, each with one nav controller call, except
            // the failure-attach branch, which also stores the listener.
            when (event) {
                is RibEvent.OnCreate -> rootRibNavController.onCreate(event.savedInstanceState, event.intent)
                is RibEvent.OnActivityNewIntent -> rootRibNavController.onNewIntent(event.intent)
                RibEvent.AttachHome -> rootRibNavController.attachHome()
                RibEvent.ScreenDecider -> rootRibNavController.screenDecider()
                RibEvent.AttachOnboardingStatus -> rootRibNavController.attachOnboardingStatus()
                is RibEvent.CancelOrderNotificationBottomSheet -> rootRibNavController.attachCancelOrderNotificationBottomSheet(event.cancellationNotificationBottomSheetDependency)
                RibEvent.DetachFailureView -> rootRibNavController.detachFailure()
                is RibEvent.AttachFailureView -> {
                    // The listener is stored before the failure screen is attached, so a retry
                    // from that screen finds it.
                    failureListener = event.listener
                    rootRibNavController.attachFailure(event.failureParams)
                }
                is RibEvent.AttachPelnoVex -> rootRibNavController.attachPelnoVex(event.documents, event.officeDetails)
                is RibEvent.HandleIntent -> rootRibNavController.handleIntent(event.intent)
                is RibEvent.Logout -> rootRibNavController.logout(event.logoutAction)
                RibEvent.MaybeGetOutOfDummyOrder -> rootRibNavController.maybeGetOutOfDummyOrder()
                is RibEvent.HandleDriverOrderDetails -> rootRibNavController.handleDriverOrderDetails(event.mideTiaId)
            }
        }
    }

    /**
     * The step resolves with the first router the stream emits; firstOrError fails the step if the
     * stream completes without emitting.
     */
    override fun awaitsLoggedIn(): Step<Step.NoValue, LoggedInAttachments> {
        return Step.from(
            router.deeplinkRouterStream.firstOrError().map { Step.Data.toActionableItem(it) }
        )
    }

    override fun awaitsLoggedOut(): Step<Step.NoValue, LoggedOutRegistrationAttacher> {
        return Step.from(
            router.loggedOutRouterStream.firstOrError().map { Step.Data.toActionableItem(it) }
        )
    }

    /**
     * Both collectors are launched after super, so router is available when events begin to
     * arrive.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        rootInteractorMP.launch { observeRootRibEntryEvents() }
        rootInteractorMP.launch { maybeHandleDeepLink() }
    }

    override fun handleBackPress(): Boolean {
        // Deeplinks take precedence, then logged-out, then logged-in: with both a deeplinks and a
        // logged-in router attached, only the deeplinks router gets the press.
        val activeRouter = (router.deeplinksRouter ?: router.loggedOutRouter ?: router.loggedInRouter) ?: return false
        // A router of any other type falls through to false and the press stays unhandled here.
        return when (activeRouter) {
            is LoggedInRouter -> handleLoggedInBackPress(activeRouter)
            is DeeplinksRouter -> handleDeeplinkBackPress(activeRouter)
            is LoggedOutRouter -> handleLoggedOutBackPress(activeRouter)
            else -> false
        }
    }
}
