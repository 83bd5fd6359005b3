/*
 * Carries the OTP screen inputs: the mobile number, the flow name passed on to ParentFlowHolder,
 * and optional agreement data and IP address.
 */
package app.registration7

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedout.registration.datatnc.AgreementResponseData

data class OtpParams(
  val mobile: String,
  val flowName: FlowName,
  val agreementData: AgreementResponseData?,
  val ipAddress: String?
) : ParentFlowHolder(flowName)
