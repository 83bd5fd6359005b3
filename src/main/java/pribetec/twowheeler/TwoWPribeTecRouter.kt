/*
 * Suspend operations that attach the success or failure child from its dependency and detach
 * either one or whichever child is currently attached.
 */
package pribetec.twowheeler

import dependency.TwoWPribeTecSuccessDependency
import merch.audit.failure.TwoWPribeTecFailureDependency

interface TwoWPribeTecRouter {

  suspend fun attachTwoWPribeTecSuccess(
    twoWPribeTecSuccessDependency: TwoWPribeTecSuccessDependency
  )

  suspend fun attachTwoWPribeTecFailure(
    twoWPribeTecFailureDependency: TwoWPribeTecFailureDependency
  )

  suspend fun detachAttachedRouter()

  suspend fun detachTwoWPribeTecSuccess()

  suspend fun detachTwoWPribeTecFailure()
}
