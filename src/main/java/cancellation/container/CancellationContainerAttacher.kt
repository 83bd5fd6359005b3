/*
 * Two suspending steps attach the reason input and confirmation, each with its own dependency.
 */
package cancellation.container

import app.elnotor.ElnoTorDependency
import lorritro.LorriTroDependency

internal interface CancellationContainerAttacher {
  suspend fun attachReasonInput(dependency: ElnoTorDependency)

  suspend fun attachConfirmation(dependency: LorriTroDependency)
}
