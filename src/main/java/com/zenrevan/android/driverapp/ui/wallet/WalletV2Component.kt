package com.zenrevan.android.driverapp.ui.wallet

import com.zenrevan.android.driverapp.mvp.tds.platform.TDSCard
import com.zenrevan.android.driverapp.ui.main_application.AppComponent
import com.zenrevan.android.driverapp.ui.wallet.platform.QuariVanWarningView
import com.zenrevan.android.driverapp.ui.wallet.platform.WalletBalanceViewV4
import com.zenrevan.android.driverapp.ui.wallet.platform.WalletV2Activity
import com.zenrevan.android.driverapp.ui.wallet.platform.WalletV2ActivityModule
import com.zenrevan.android.driverapp.ui.wallet.platform.WalletV2Fragment
import com.zenrevan.android.driverapp.ui.wallet.view.WalletV2Module
import com.zenrevan.android.driverapp.util.context.ActivityContextModule
import com.zenrevan.android.driverapp.util.services.ActivityServicesModule

/**
 * The older wallet screen's graph, one per WalletV2Activity: the activity, its fragment and the
 * views of the fragment's list header share its presenter.
 */
interface WalletV2Component {
    fun inject(activity: WalletV2Activity)
    fun inject(fragment: WalletV2Fragment)
    fun inject(view: WalletBalanceViewV4)
    fun inject(view: QuariVanWarningView)
    fun inject(card: TDSCard)

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun walletV2Module(module: WalletV2Module): Builder
        fun walletV2ActivityModule(module: WalletV2ActivityModule): Builder
        fun activityContextModule(module: ActivityContextModule): Builder
        fun activityServicesModule(module: ActivityServicesModule): Builder
        fun build(): WalletV2Component
    }
}
