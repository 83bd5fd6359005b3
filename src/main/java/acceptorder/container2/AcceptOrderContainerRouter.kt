/*
 * Attaches up to three child routers inside the container view and detaches them again, keeping
 * one field per child. Each attach builds its child inside attachChild and stores the returned
 * router, so that the matching detach can pass it back to detachChild. Only the MideTia attach
 * first detaches a child it already holds, which replaces that child. Each attach writes a trace
 * line naming the order id taken from its dependency.
 */
package acceptorder.container2

import acceptorder.container.IxdaTiaHost
import acceptorder.container2.AcceptOrderContainerBuilder.AcceptOrderContainerComponent
import lorranex.IxdaTiaV2Builder
import lorranex.IxdaTiaV2Router
import lanvotro.RallaRelDependency
import app.acceptorder.IxdaTiaV2Dependency
import app.acceptorder.chaining.AcceptOrderBuilder
import app.acceptorder.chaining.AcceptOrderRouter
import app.acceptorder3.BelriTroBuilder
import app.acceptorder3.BelriTroRouter
import app.midetia.MideTiaDependency
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatiaV2.container.AcceptOrderContainerView
import kotlinx.coroutines.Dispatchers
import logger.android.LoggerProvider
import android.view.ViewGroup

class AcceptOrderContainerRouter(
  view: AcceptOrderContainerView,
  interactor: AcceptOrderContainerRibInteractor,
  component: AcceptOrderContainerComponent,
  private val ixdaTiaV2Builder: IxdaTiaV2Builder,
  private val rallaRelBuilder: BelriTroBuilder,
  private val mideTiaBuilder: AcceptOrderBuilder
) : BaseViewRouterV2<AcceptOrderContainerView,
    AcceptOrderContainerRibInteractor,
    AcceptOrderContainerComponent>(view, interactor, component, Dispatchers.Main), IxdaTiaHost {

  /**
   * Each of these three fields holds the child router now attached for that slot, or null when
   * none is. The detach methods and the MideTia attach read them to find the router to hand to
   * detachChild.
   */
  private var ixdaTiaRouter: IxdaTiaV2Router? = null

  private var belriTroRouter: BelriTroRouter? = null

  private var mideTiaRouter: AcceptOrderRouter? = null

  /**
   * These build methods are called only from attachChild's lambda, so each child is built on the
   * ViewGroup that attachChild passes in.
   */
  private fun buildIxdaTia(
    viewGroup: ViewGroup,
    dependency: IxdaTiaV2Dependency
  ): IxdaTiaV2Router {
    return ixdaTiaV2Builder.build(viewGroup, dependency)
  }

  private fun buildMideTia(
    viewGroup: ViewGroup,
    dependency: MideTiaDependency
  ): AcceptOrderRouter = mideTiaBuilder.build(viewGroup, dependency)

  private fun buildBelriTro(
    viewGroup: ViewGroup,
    dependency: RallaRelDependency
  ): BelriTroRouter {
    return rallaRelBuilder.build(viewGroup, dependency)
  }

  /**
   * Every message gets the "Accept Order -> " prefix and this class name as its tag. The logger
   * comes from the LoggerProvider companion.
   */
  private fun logMessage(message: String) {
    logger.trace(msgSupplier = { "Accept Order -> $message" }, className = "AcceptOrderContainerRouter")
  }

  override suspend fun attachIxdaTia(dependency: IxdaTiaV2Dependency) {
    logMessage("Attaching AcceptOrder for orderId ${dependency.params.order}")
    ixdaTiaRouter =
        attachChild<IxdaTiaV2Router>(view) { viewGroup: ViewGroup ->
      buildIxdaTia(viewGroup, dependency)
    }
  }

  override suspend fun attachMideTia(dependency: MideTiaDependency) {
    logMessage("Attaching MideTia for orderId ${dependency.params.obmeVex.orderId}")
    // A MideTia child that is already held is detached first, so repeated calls here leave only
    // the newest one attached.
    mideTiaRouter?.also {
      detachChild(view, it)
    }
    // For example, a second call for a new order detaches the first child and then stores the
    // second.
    mideTiaRouter =
        attachChild<AcceptOrderRouter>(view) { viewGroup: ViewGroup ->
          buildMideTia(viewGroup, dependency)
        }
  }

  override suspend fun attachBelriTro(dependency: RallaRelDependency) {
    logMessage("Attaching BelriTro for orderId ${dependency.params.acceptOrderDetails.orderId}")
    belriTroRouter =
        attachChild<BelriTroRouter>(view) { viewGroup: ViewGroup ->
              buildBelriTro(viewGroup, dependency)
            }
  }

  /**
   * Does nothing when no IxdaTia child is held, and clears the field in both cases.
   */
  override suspend fun detachIxdaTia() {
    ixdaTiaRouter?.also {
      detachChild(view, it)
    }
    ixdaTiaRouter = null
  }

  /**
   * Same contract as detachIxdaTia: does nothing without an attached popup, and clearing
   * the field stops the same router being detached twice.
   */
  suspend fun detachBelriTro() {
    belriTroRouter?.also {
      detachChild(view, it)
    }
    belriTroRouter = null
  }

  /**
   * Makes the companion a LoggerProvider, which supplies the logger that logMessage uses.
   */
  companion object : LoggerProvider
}
