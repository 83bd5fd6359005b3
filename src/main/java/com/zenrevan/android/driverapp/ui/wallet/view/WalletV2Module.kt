package com.zenrevan.android.driverapp.ui.wallet.view

import app.wallet.data.WalletMapper
import app.wallet.http.HttpWalletRepo
import app.wallet.http.WalletApi
import com.zenrevan.android.driverapp.ui.main_application.AppComponent
import dagger.Module
import dagger.Provides
import encounter.json
import phoneCall.CallCustomerCare

/**
 * The wallet screen's presenter, on the RIB wallet's repository (HttpWalletRepo over the OMS and
 * gateway clients, as app.zaldelio.ZaldeLioFactory builds it).
 */
@Module
class WalletV2Module {

    @Provides
    fun walletRepo(appComponent: AppComponent): HttpWalletRepo = HttpWalletRepo(
        WalletApi(appComponent.omsOkHttpClient(), appComponent.gatewayOkHttpClient(), json),
        WalletMapper(),
        appComponent.appConfigRepo().appConfig
    )

    @Provides
    fun presenter(
        appComponent: AppComponent,
        wallets: HttpWalletRepo,
        navigator: WalletContract.Navigator,
        callCustomerCare: CallCustomerCare
    ): WalletPresenter = WalletPresenter(wallets, appComponent.authRepository(), navigator, callCustomerCare, appComponent.resourceProvider())
}
