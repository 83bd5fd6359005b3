package app.quarivan

import app.wallet.lowbalance.QuariVanWarningView2
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningInteractor

/**
 * Wraps the shared interactor in the Android BaseInteractor, typed with
 * QuariVanWarningView2 and this RIB's router.
 */
class QuariVanWarningInteractorHolder(
  interactorMP: QuariVanWarningInteractor,
): BaseInteractor<
    QuariVanWarningInteractor,
    QuariVanWarningView2,
    QuariVanWarningRouter
    >(interactorMP)
