/*
 * Describes two splash variants. Each one carries a splash time and a lottie animation, and passes
 * its flowName up to ParentFlowHolder.
 */
package zalrolin

import app.flow.FlowName
import app.mvi.ParentFlowHolder

sealed class ZalroLinParams(flowName: FlowName) : ParentFlowHolder(flowName) {
    abstract val splashTime: Long

    /**
     * Only the cash-collected variant also carries an amount string.
     */
    data class CashCollectedSplashParams(
        val amount: String,
        val lottieAnimation: String,
        override val splashTime: Long,
        val flowName: FlowName
    ) : ZalroLinParams(flowName)

    data class TripCompletedSplashParams(
        val lottieAnimation: String,
        override val splashTime: Long,
        val flowName: FlowName
    ) : ZalroLinParams(flowName)
}
