package app.renrenix

import app.prime.bottomsheet2.RenreNixActions
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.prime.renrenix.RenreNixInteractor

/**
 * Adapts the shared interactor to the app's base interactor, typed with RenreNixActions
 * and this router.
 */
public class RenreNixInteractorBridge(
  interactorMP: RenreNixInteractor,
) : BaseInteractor<RenreNixInteractor, RenreNixActions,
    RenreNixRouter>(interactorMP)
