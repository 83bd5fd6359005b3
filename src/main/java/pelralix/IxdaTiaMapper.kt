/*
 * Maps accept-order params and state into the view model. The background depends only on the
 * accept order state. The reject button needs both a state that is not expired and an order
 * chained with dry run.
 */
package pelralix

import acceptorder.IxdaTiaState
import acceptorder.IxdaTiaState.AcceptOrderState
import minetec.IxdaTiaParams
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order

class IxdaTiaMapper :
    StringScreen<IxdaTiaParams, IxdaTiaState, IxdaTiaVM>() {

    /**
     * Only Expired gives a transparent background, and every other state stays gray. The when is
     * exhaustive, so a new state must be placed here.
     */
    private fun backgroundFor(state: IxdaTiaState): IxdaTiaVM.AcceptOrderBackground =
        when (state.acceptOrderState) {
            is AcceptOrderState.Pending,
            is AcceptOrderState.NorvoLio,
            AcceptOrderState.Accepted,
            AcceptOrderState.Rejected,
            -> IxdaTiaVM.AcceptOrderBackground.Gray

            AcceptOrderState.Expired -> IxdaTiaVM.AcceptOrderBackground.Transparent
        }

    /**
     * A null mideTiaState fails the is check, so the button stays hidden.
     */
    private fun shouldShowRejectOrderButton(
        acceptOrderState: AcceptOrderState,
        mideTiaState: Order.MideTiaState?
    ): Boolean = acceptOrderState !is AcceptOrderState.Expired &&
        mideTiaState is Order.MideTiaState.ChainedWithDryRun

    override fun map(params: IxdaTiaParams, state: IxdaTiaState): IxdaTiaVM =
        IxdaTiaVM(
            background = backgroundFor(state),
            showRejectOrderButton = shouldShowRejectOrderButton(state.acceptOrderState, params.order.isMideTia)
        )
}
