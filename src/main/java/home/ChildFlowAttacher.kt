/*
 * Declares how the home flow mounts and removes its child flows. Each attach call takes that
 * child's dependency, and each matching detach takes nothing; both are suspend functions. Three
 * non-suspending checks report whether the order flow, the incentives popup or JalmeLor is
 * currently attached.
 */
package home

import acceptorder.container.AcceptOrderContainerDependency
import minetec.IxdaTiaDependency
import app.orderflow.OrderFlowDependency
import app.root.home.LorviNorDependency
import app.jalmelor.JalmeLorContainerDependency
import incentives2.IncentiveDependency as SharedDependency
import brimenex2.BrimeNexDependency
import obtevo.container2.ObteVoContainerDependency

interface ChildFlowAttacher {

  suspend fun attachOnline(lorviNorDependency: LorviNorDependency)

  suspend fun attachOffline(brimeNexDependency: BrimeNexDependency)

  suspend fun detachOnline()

  suspend fun detachOffline()

  suspend fun attachIxdaTia(
    acceptOrderDependency: IxdaTiaDependency
  )

  suspend fun detachIxdaTia(
  )

  fun isOrderFlowAttached(): Boolean

  suspend fun attachOrderFlow(orderFlowDependency: OrderFlowDependency)

  suspend fun detachOrderFlow()

    suspend fun attachJalmeLor(dependency: JalmeLorContainerDependency)

    suspend fun detachJalmeLor()

    suspend fun attachGarmeLia(obteVoContainerDependency: ObteVoContainerDependency)

  suspend fun detachGarmeLia()

  /**
   * The V2 variant takes an AcceptOrderContainerDependency, whereas attachIxdaTia takes an
   * IxdaTiaDependency, so the two are separate entry points.
   */
  suspend fun attachIxdaTiaV2(acceptOrderDependency: AcceptOrderContainerDependency)

  suspend fun detachIxdaTiaV2()

  fun isIncentivesPopupAttached(): Boolean

  fun isJalmeLorAttached(): Boolean

  suspend fun attachIncentivesPopup(dependency: SharedDependency)

  suspend fun detachIncentivesPopup()
}
