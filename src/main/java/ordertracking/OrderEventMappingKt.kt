/*
 * Maps each OrderState to the OrderDisplayTracking.Event of the same name, one to one.
 */
package ordertracking

import com.zenrevan.android.driverapp.http.order_display_tracking.OrderDisplayTracking
import order2.OrderState

fun OrderState.toAP(): OrderDisplayTracking.Event {
    // The when is used as an expression and has no else branch, so every OrderState needs a
    // branch. Adding a state without a branch here will not compile.
    return when (this) {
        OrderState.START -> {
            OrderDisplayTracking.Event.start
        }
        OrderState.ACCEPT -> {
            OrderDisplayTracking.Event.accept
        }
        OrderState.EXPIRED -> {
            OrderDisplayTracking.Event.expired
        }
        OrderState.TIMEOUT -> {
            OrderDisplayTracking.Event.timeout
        }
        OrderState.ORDER_NOT_GRANTED -> {
            OrderDisplayTracking.Event.order_not_granted
        }
        OrderState.CANCEL -> {
            OrderDisplayTracking.Event.cancel
        }
        OrderState.APP_RESTART -> {
            OrderDisplayTracking.Event.app_restart
        }
        OrderState.ACTIVITY_RESTART -> {
            OrderDisplayTracking.Event.activity_restart
        }
        OrderState.ERROR -> {
            OrderDisplayTracking.Event.error
        }
    }
}
