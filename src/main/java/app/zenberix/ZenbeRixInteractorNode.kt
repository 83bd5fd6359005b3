package app.zenberix

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import engagement.card.ZenbeRixComponent as ZenbeRixPresenter
import `in`.porter.driverapp.shared.root.loggedin.home.zenberix.ZenbeRixInteractor

/**
 * Adapts the shared ZenbeRixInteractor to BaseInteractor, with ZenbeRixPresenter as
 * presenter and ZenbeRixRouter.
 */
class ZenbeRixInteractorNode(
  interactorMP: ZenbeRixInteractor
) : BaseInteractor<ZenbeRixInteractor, ZenbeRixPresenter, ZenbeRixRouter>(interactorMP)
