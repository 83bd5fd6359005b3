/*
 * Extends the logged-in workflow chain by two steps: it waits for the wallet balance screen to
 * attach from the wallet view, then attaches TelviRel from it. Each step runs only after the one
 * before it emits its actionable item.
 */
package workflows

import app.factories.root.LoggedStateStreams
import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step
import workflow.BaseActionableStep

class LaunchWalletWorkflowSteps(
    private val launchWalletWorkflow: LoggedInWorkflowSteps,
) : BaseActionableStep() {
    /**
     * The return type only promises some ActionableItem, since the last step's item type is left
     * to attachTelviRel.
     */
    override fun getSteps(
        rootActionableItem: LoggedStateStreams,
    ): Step<Step.NoValue, out ActionableItem> =
        launchWalletWorkflow
            .getSteps(rootActionableItem)
            .onStep { _, walletViewActionableItem ->
                walletViewActionableItem.awaitWalletBalanceAttach()
            }
            .onStep { _, walletBalanceActionableItem ->
                walletBalanceActionableItem.attachTelviRel()
            }
}
