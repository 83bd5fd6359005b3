package app.di.factories

import loggedin.LoggedInWorkFlow
import app.factories.root.LoggedStateStreams
import workflow.BaseActionableStep

internal class ProfileContainerSteps(
    private val loggedInWorkFlow: LoggedInWorkFlow
) : BaseActionableStep() {

    /**
     * Reuses the logged-in workflow's steps and adds attaching the profile container. The step's
     * first argument is ignored.
     */
    override fun getSteps(rootActionableItem: LoggedStateStreams): Dt.b_2<Dt.b_2.f_2, out Dt.a_2> =
        loggedInWorkFlow.getSteps(rootActionableItem)
            .onStep { _, it ->
                it.attachProfileContainer()
            }
}
