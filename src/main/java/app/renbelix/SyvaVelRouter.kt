/*
 * Wraps a SyvaVelView, the interactor wrapper and the SyvaVelComponent in a RIBs ViewRouter
 * without adding any routing of its own.
 */
package app.renbelix

import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_failure.SyvaVelView

class SyvaVelRouter(
    view: SyvaVelView,
    interactor: SyvaVelInteractorWrapper,
    component: SyvaVelBuilder2.SyvaVelComponent,
) : ViewRouter<SyvaVelView, SyvaVelInteractorWrapper, SyvaVelBuilder2.SyvaVelComponent>(
    view, interactor, component
)
