/*
 * Builds the first part of a logged-in workflow chain. Starting from the provider's steps, it
 * waits for ZaldeLio to attach and then for the wallet view. It ends on a WalletBalanceAttacher,
 * which LaunchWalletWorkflowSteps continues from.
 */
package workflows

import app.deeplinks.LoggedInStepsProvider
import app.factories.root.LoggedStateStreams
import com.uber.rib.workflow.core.Step
import wallet.view.WalletBalanceAttacher
import workflow.BaseActionableStep

class LoggedInWorkflowSteps(
    private val loggedInWorkflow: LoggedInStepsProvider,
) : BaseActionableStep() {
    /**
     * Declared public so LaunchWalletWorkflowSteps can call getSteps on this instance and chain
     * onto the returned step.
     */
    public override fun getSteps(
        rootActionableItem: LoggedStateStreams,
    ): Step<Step.NoValue, WalletBalanceAttacher> {
        return loggedInWorkflow
            .getSteps(rootActionableItem)
            .onStep { _, loggedInActionableItem ->
                loggedInActionableItem.awaitZaldeLioAttach()
            }.onStep { _, zaldeLioActionableItem ->
                zaldeLioActionableItem.awaitWalletViewAttach()
            }
    }
}
