package com.zenrevan.android.driverapp.ui.wallet_add_money.view

import app.tds.deduction.Wallet
import app.wallet.data.WalletMapper
import app.wallet.http.HttpWalletRepo
import app.wallet.http.WalletApi
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import com.zenrevan.android.driverapp.ui.wallet_add_money.domain.AddMoney
import dagger.Module
import dagger.Provides
import encounter.json
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails

/** The add-money popup's bindings: its presenter, for the source the popup was opened from. */
@Module
class WalletAddMoneyModule(val source: AddMoney.Source) {

    @Provides
    fun providePresenter(appComponent: MainApplicationComponent): WalletAddMoneyContract.WalletAddMoneyPresenter =
        WalletAddMoneyPresenterImpl(driversWallet(appComponent), appComponent.resourceProvider())
}

/**
 * The signed-in driver's wallet as the backend keeps it: its first page (GET drivers/wallet, the
 * call that the wallet screens make, through the app's OMS client), with the recharge limits and
 * the recharges.
 */
internal fun driversWallet(appComponent: MainApplicationComponent): suspend () -> Wallet = {
    HttpWalletRepo(WalletApi(appComponent.omsHttpClient(), json = json), WalletMapper(), AppConfigDetails())
        .fetchWallet(checkNotNull(appComponent.authRepository().getLoggedInMobileNumber()), 0L, null)
}
