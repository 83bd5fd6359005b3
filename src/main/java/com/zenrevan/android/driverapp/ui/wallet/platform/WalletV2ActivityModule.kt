package com.zenrevan.android.driverapp.ui.wallet.platform

import dagger.Module
import dagger.Provides

/**
 * The wallet activity: its screen's navigator, and the host of the add-money popup and of the
 * recharge result screen that the presenter starts.
 */
@Module
class WalletV2ActivityModule(private val activity: WalletV2Activity) {

    @Provides
    fun navigator(): WalletV2Activity = activity
}
