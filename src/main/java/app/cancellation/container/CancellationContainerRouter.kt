/*
 * Attaches the container's children. Implementing CancellationContainerAttacher lets the shared
 * interactor ask for the LorriTro confirmation screen or the ElnoTor reason-input screen through
 * suspending calls. Each request hands attachRouter a lambda that builds the child router into the
 * ViewGroup attachRouter supplies, and the base router runs on Dispatchers.Main.
 */
package app.cancellation.container

import android.view.ViewGroup
import android.widget.FrameLayout
import app.cancellation.confirmation2.LorriTroBuilder
import app.cancellation.confirmation2.LorriTroRouter
import app.cancellation.container.CancellationContainerBuilder.CancellationContainerBuildComponent
import app.elnotor.ElnoTorDependency
import cancellation.container.CancellationContainerAttacher
import lorritro.LorriTroDependency
import cancellationreason.ElnoTorBuilder
import cancellationreason.ElnoTorRouter
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class CancellationContainerRouter(
    view: FrameLayout,
    interactor: CancellationContainerScope,
    component: CancellationContainerBuildComponent,
    private val reasonInputBuilder: ElnoTorBuilder,
    private val confirmationBuilder: LorriTroBuilder
) : SingleRibRouter<FrameLayout, CancellationContainerScope, CancellationContainerBuildComponent>(view, interactor, component, Dispatchers.Main), CancellationContainerAttacher {

    /**
     * The child router is not built up front. It is created only when attachRouter invokes the
     * lambda with its ViewGroup, using the dependency passed to this call.
     */
    override suspend fun attachConfirmation(dependency: LorriTroDependency) {
        attachRouter { viewGroup -> buildConfirmation(dependency, viewGroup) }
    }

    override suspend fun attachReasonInput(dependency: ElnoTorDependency) {
        attachRouter { viewGroup -> buildReasonInput(dependency, viewGroup) }
    }

    private fun buildConfirmation(
        dependency: LorriTroDependency,
        viewGroup: ViewGroup
    ): LorriTroRouter = confirmationBuilder.build(viewGroup, dependency)

    private fun buildReasonInput(dependency: ElnoTorDependency, viewGroup: ViewGroup): ElnoTorRouter =
        reasonInputBuilder.build(viewGroup, dependency)
}
