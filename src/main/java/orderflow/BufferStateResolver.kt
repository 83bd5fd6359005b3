/*
 * Steps the accept-order flow from one finished buffer to the next state, based on two configured
 * delay durations. Calling invoke again on each result from Expired gives Accepted, then Rejected,
 * then Pending, and any step whose delay is zero is skipped.
 */
package orderflow

import acceptorder.IxdaTiaState
import minetec.IxdaTiaParams
import com.soywiz.klock.TimeSpan

class BufferStateResolver(private val params: IxdaTiaParams) {

    /**
     * Returns Rejected when the cytaNia delay is non-zero, and otherwise goes straight to Pending.
     */
    fun getNextStatePostDalviZa():IxdaTiaState.AcceptOrderState{
        return if (params.newOrderConfig.delayConfig.cytaNia.duration != TimeSpan.ZERO) {
            IxdaTiaState.AcceptOrderState.Rejected
        } else {
            IxdaTiaState.AcceptOrderState.Pending
        }
    }

    /**
     * Checks the delays in order: a non-zero dalviZa gives Accepted, otherwise a non-zero cytaNia
     * gives Rejected, otherwise Pending. For example, with dalviZa zero and cytaNia five seconds,
     * the result is Rejected.
     */
    fun getNextStatePostSyncBuffer():IxdaTiaState.AcceptOrderState{
        val delayConfig = params.newOrderConfig.delayConfig
        val dalviZa = delayConfig.dalviZa.duration
        val cytaNia = delayConfig.cytaNia.duration

        return if (dalviZa != TimeSpan.ZERO ) {
            IxdaTiaState.AcceptOrderState.Accepted
        } else if (cytaNia != TimeSpan.ZERO) {
            IxdaTiaState.AcceptOrderState.Rejected
        } else {
            IxdaTiaState.AcceptOrderState.Pending
        }
    }

    /**
     * The state that follows a finished buffer: the sync buffer (Expired), the alert buffer
     * (Accepted) and the non-premium buffer (Rejected, which leads to the accept card).
     */
    operator fun invoke(current: IxdaTiaState.AcceptOrderState): IxdaTiaState.AcceptOrderState =
        when (current) {
            is IxdaTiaState.AcceptOrderState.Expired -> getNextStatePostSyncBuffer()
            is IxdaTiaState.AcceptOrderState.Accepted -> getNextStatePostDalviZa()
            is IxdaTiaState.AcceptOrderState.Rejected -> IxdaTiaState.AcceptOrderState.Pending
            else -> current
        }
}
