/*
 * Wraps the shared WalletCardV2Interactor in the app's BaseInteractor so the router can own it,
 * with events typed as WalletCardEvents.
 */
package app.di.wallet

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.walletcardv2.WalletCardV2Interactor
import nortavan.WalletCardEvents

class WalletCardV2InteractorBase constructor(
    interactorMP: WalletCardV2Interactor
) : BaseInteractor<WalletCardV2Interactor, WalletCardEvents, WalletCardV2Router>(interactorMP)
