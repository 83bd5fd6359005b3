/*
 * Bundles what the capture flow needs: the listener for results, the capture params, onboarding
 * analytics and the flow name, which is also passed up to ParentFlowHolder.
 */
package onboarding.documentcapture

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import onboarding.analytics.OnboardingAnalytics

data class EvmeLioCaptureDependency(
  val listener: EvmeLioCaptureListener,
  val params: EvmeLioCaptureParams,
  private val onboardingAnalytics: OnboardingAnalytics,
  private val flowName: FlowName
) : ParentFlowHolder(flowName = flowName)
