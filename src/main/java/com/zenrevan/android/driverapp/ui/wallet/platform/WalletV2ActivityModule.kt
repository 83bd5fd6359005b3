package com.zenrevan.android.driverapp.ui.wallet.platform

import com.zenrevan.android.driverapp.ui.wallet.view.WalletContract
import dagger.Module
import dagger.Provides

/**
 * The wallet activity as its screen's navigator.
 */
@Module
class WalletV2ActivityModule(private val activity: WalletV2Activity) {

    @Provides
    fun navigator(): WalletContract.Navigator = activity
}
