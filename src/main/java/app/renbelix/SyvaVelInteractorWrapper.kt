package app.renbelix

import app.syvavel.SyvaVelActions
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure.SyvaVelInteractor

/**
 * Adapts the shared interactor to BaseInteractor. SyvaVelActions is the presenter type.
 */
class SyvaVelInteractorWrapper(interactorMP: SyvaVelInteractor) :
    BaseInteractor<SyvaVelInteractor, SyvaVelActions, SyvaVelRouter>(interactorMP)
