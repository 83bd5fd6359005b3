/*
 * Wraps the shared cancellation-reason interactor in the app's BaseInteractor and binds it to the
 * ElnoTorPresenter and ElnoTorRouter types, adding no logic of its own.
 */
package cancellationreason

import cancellationreason3.ElnoTorView as ElnoTorPresenter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.ElnoTorInteractor

class CancellationReasonInteractor(
  interactorMP: ElnoTorInteractor,
) : BaseInteractor<
  ElnoTorInteractor,
  ElnoTorPresenter,
  ElnoTorRouter,
  >(
  interactorMP = interactorMP,
)
