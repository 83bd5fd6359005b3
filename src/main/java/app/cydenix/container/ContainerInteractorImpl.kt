/*
 * Adapts a shared CydeNixContainerInteractor to the base RIB interactor and to EarningsRouter, so
 * that workflow steps and back presses reach the container's router. Workflow calls wrap Rx
 * sources into no-value steps. Back presses go to whichever child router is attached, and any
 * detach runs as a coroutine launched on interactorMP.
 */
package app.cydenix.container

import app.alrarex.GarvoLorContainerRouter
import app.veldenor.listener.GarvoTixContainerRouter
import app.paymentcontainer.state.ContainerStateSource
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import earnings4.EarningsRouter
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import workflow.toNoValueActionableStep
import com.uber.rib.workflow.core.Step as ActionableItemSource

class ContainerInteractorImpl @Inject constructor(
  private val interactorMP: CydeNixContainerInteractor
) : BaseInteractor<CydeNixContainerInteractor, ContainerStateSource, CydeNixContainerRouter>(interactorMP),
  EarningsRouter {

  override fun attachGarvoTix(orderId: String): ActionableItemSource<ActionableItemSource.NoValue, EarningsRouter> {
    // rxSingle runs the suspending click handler and emits its result. The map then discards that
    // result and emits this interactor, so the step's next item is always this EarningsRouter.
    return rxSingle { interactorMP.FenraRioViewListenerImpl().onEarningClicked(orderId) }.map<EarningsRouter> { this }
      .toNoValueActionableStep()
  }

  override fun awaitCydeNixViewAttach(): ActionableItemSource<ActionableItemSource.NoValue, EarningsRouter> {
    // firstOrError succeeds with the first router the stream emits, and fails the step if the
    // stream completes without emitting.
    return ActionableItemSource.from(
      router.cydeNixViewRouterStream.firstOrError()
        .map { ActionableItemSource.Data.toActionableItem(it) }
    )
  }

  override fun handleBackPress(): Boolean {
    val garvoTixContainerRouter = router.garvoTixContainerRouter
    val routerAttachedToContainer = router.routerAttachedToContainer
    val garvoLorContainerRouter = router.garvoLorContainerRouter
    // The checks run in a fixed priority: GarvoTix first, then GarvoLor, then any other attached
    // router. Reading each router into a local once lets the null check and the call see the same
    // value.
    return when {
      garvoTixContainerRouter != null -> handleGarvoTixBackPress(garvoTixContainerRouter)
      garvoLorContainerRouter != null -> handleGarvoLorBackPress(garvoLorContainerRouter)
      routerAttachedToContainer != null -> routerAttachedToContainer.handleBackPress()
      else -> false
    }
  }

  private fun handleGarvoTixBackPress(garvoTixContainerRouter: GarvoTixContainerRouter): Boolean {
    val handled = garvoTixContainerRouter.handleBackPress()
    if (!handled) {
      interactorMP.launch {
        router.detachPrireRioDetail()
      }
    }
    // This returns true even when the child did not handle the press, so the press counts as
    // consumed while the detach completes later in the launched coroutine.
    return true
  }

  private fun handleGarvoLorBackPress(garvoLorContainerRouterCopy: GarvoLorContainerRouter): Boolean {
    val handled = garvoLorContainerRouterCopy.handleBackPress()
    if (!handled) {
      interactorMP.launch {
        router.detachGarvoLor()
      }
    }
    return true
  }
}
