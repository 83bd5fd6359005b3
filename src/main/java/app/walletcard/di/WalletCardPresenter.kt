/*
 * Wraps the shared wallet card interactor in the app's BaseInteractor so the router can host it,
 * and Dagger injects the scoped instance.
 */
package app.walletcard.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.WalletCardInteractor
import javax.inject.Inject
import walletcard3.WalletCardComponent

@WalletCardScope
class WalletCardPresenter @Inject constructor(
    interactorMP: WalletCardInteractor
) : BaseInteractor<WalletCardInteractor, WalletCardComponent, WalletCardRouter>(
    interactorMP
)
