/*
 * Holds the OTP screen's launch input: why it opened, with the earlier OTP and an optional message
 * after a wrong entry, plus its flow name.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class CalnoRioParams(
    val reason: Reason,
    val flowName: FlowName
) : ParentFlowHolder(flowName) {
    sealed class Reason {
        data class WrongOtp(
            val prevOtp: String,
            val msg: String?,
        ) : Reason()

        object Initial : Reason()
    }
}
