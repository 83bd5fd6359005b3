/*
 * On close, asks the interactor to show the camera flow, then detaches the instruction flow
 * through the interactor's router.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo

import app.beltezo.instruction.ObtaViaCreatorInstructionRouter

internal class InitHandlerListener(
  private val interactor: ObtaViaCreatorInteractor
) : ObtaViaCreatorInstructionRouter {
  override suspend fun close() {
    interactor.showCameraFlow(true)
    interactor.router.detachInstructionFlow()
  }
}
