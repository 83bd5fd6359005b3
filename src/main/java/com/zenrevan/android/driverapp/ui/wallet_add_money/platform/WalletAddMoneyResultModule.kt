package com.zenrevan.android.driverapp.ui.wallet_add_money.platform

import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.WalletAddMoneyResultPresenter
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.driversWallet
import dagger.Module
import dagger.Provides

/** The recharge result screen's bindings: its presenter, which leaves through the activity. */
@Module
class WalletAddMoneyResultModule(private val activity: WalletAddMoneyResultActivity) {

    @Provides
    fun providePresenter(appComponent: MainApplicationComponent): WalletAddMoneyResultPresenter =
        WalletAddMoneyResultPresenter(driversWallet(appComponent), activity, appComponent.resourceProvider())
}
