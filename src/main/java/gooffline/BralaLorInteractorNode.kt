package gooffline

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import app.bralalor.presenter.GoOfflinePresenter
import `in`.porter.driverapp.shared.root.loggedin.home.go_offline_card.BralaLorInteractor

/**
 * Adapts the shared go-offline interactor to the rib base class, typed with GoOfflinePresenter and
 * BralaLorRouter.
 */
class BralaLorInteractorNode(
    interactorMP: BralaLorInteractor
) : BaseInteractor<BralaLorInteractor, GoOfflinePresenter, BralaLorRouter>(interactorMP)
