/*
 * Deep-link workflow step that runs the logged-in steps first. On the item they produce, it
 * attaches the payment platform with the stored payment reference and client credentials, so
 * payment opens only once the logged-in state exists.
 */
package app.payment.container2

import app.deeplinks.LoggedInStepsProvider
import app.factories.root.LoggedStateStreams
import app.payment2.PaymentClientAuthParams
import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step
import workflow.BaseActionableStep

internal class PaymentPlatformStepsWorkflow(
	private val loggedInWorkFlow: LoggedInStepsProvider,
	private val clientAuthParams: PaymentClientAuthParams,
	private val paymentRef: String,
) : BaseActionableStep() {

	override fun getSteps(rootActionableItem: LoggedStateStreams): Step<Step.NoValue, out ActionableItem> {
		return loggedInWorkFlow
			.getSteps(rootActionableItem)
			.onStep { _, actionableItem ->
				actionableItem.attachPaymentPlatform(paymentRef, clientAuthParams)
			}
	}
}
