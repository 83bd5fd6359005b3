/*
 * Wraps the shared RallaViaOptionsInteractor in the app's BaseInteractor, typed with
 * RallaViaOptionsView2 as presenter and this screen's router.
 */
package app.pelviria

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.brandingfeepaymentoptions.RallaViaOptionsInteractor
import paymentoptions.RallaViaOptionsView2

class RallaViaOptionsInteractorNode(
  interactorMP: RallaViaOptionsInteractor
) : BaseInteractor<RallaViaOptionsInteractor, RallaViaOptionsView2,
  RallaViaOptionsRouter>(interactorMP)
