/*
 * Routes back presses to whichever child router is attached and, in workflow launch mode, runs the
 * matching workflow on activation. As a workflow target, it supplies a step that resumes once a
 * logged-in router appears.
 */
package com.zenrevan.android.driverapp.ribs.root

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import com.zenrevan.android.driverapp.ribs.workflow.WorkflowFactory
import com.uber.rib.core.Bundle
import com.uber.rib.workflow.core.Step
import loggedin.LoggedInItem
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import com.zenrevan.android.driverapp.ribs.root.RootRouter
import rootrib.WorkflowTarget
import rootshared.RootInteractorMP
import rootshared.RootLaunchMode

class RootInteractor(
  private val rootInteractorMP: RootInteractorMP,
  private val rootLaunchMode: RootLaunchMode
) : BaseInteractor2<RootInteractorMP, RootInteractor.Presenter, RootRouter>(rootInteractorMP), WorkflowTarget {

  override fun handleBackPress(): Boolean {
    val loggedOutRouter = router.loggedOutRouter
    val loggedInRouter = router.loggedInRouter
    // The logged-out router wins if both exist; with neither attached, false leaves the back press
    // unhandled.
    return if (loggedOutRouter != null) {
      loggedOutRouter.handleBackPress()
    } else if (loggedInRouter != null) {
      loggedInRouter.handleBackPress()
    } else {
      false
    }
  }

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    maybeHandleDeepLink()
  }

  /**
   * firstOrError takes the first emitted router, or errors if the stream completes empty.
   */
  override fun awaitsLoggedIn(): Step<Step.NoValue, LoggedInItem> =
    Step.from((router.loggedInRouterStream).firstOrError().map { Step.Data.toActionableItem(it) })

  /**
   * Non-workflow launch modes or a null target skip the workflow entirely.
   */
  fun maybeHandleDeepLink() {
    (rootLaunchMode as? RootLaunchMode.Mode.WorkflowMode)?.target?.let {
      WorkflowFactory().provideWorkFlow(it)
    }?.let {
      rootInteractorMP.launch {
        // single() suspends until the workflow's one result arrives, so the coroutine lives for
        // the whole run.
        it.createSingle(this@RootInteractor).toObservable().asFlow().single()
      }
    }
  }
  interface Presenter
}
