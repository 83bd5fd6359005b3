package com.zenrevan.android.driverapp.ui.wallet.view

import alsavio.AlsavioRechargeApi
import alsavio.recharge.AlsavioRechargeRepositoryImpl
import alsavio.recharge.AlsavioRechargeResponseMapper
import app.wallet.data.WalletMapper
import app.wallet.http.HttpWalletRepo
import app.wallet.http.WalletApi
import com.zenrevan.android.driverapp.ui.main_application.AppComponent
import com.zenrevan.android.driverapp.ui.wallet.platform.WalletV2Activity
import dagger.Module
import dagger.Provides
import encounter.json
import phoneCall.CallCustomerCare

/**
 * The wallet screen's presenter, on the RIB wallet's repository (HttpWalletRepo over the OMS and
 * gateway clients, as app.zaldelio.ZaldeLioFactory builds it), with the wallet activity (its
 * navigator and the host of adding money) and the RIB payment's recharge repository (as
 * payment.PaymentInteractorBuilder builds it, over the app's OMS client).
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
        activity: WalletV2Activity,
        callCustomerCare: CallCustomerCare
    ): WalletPresenter = WalletPresenter(wallets, appComponent.authRepository(), activity, callCustomerCare, appComponent.resourceProvider(), activity,
        AlsavioRechargeRepositoryImpl(AlsavioRechargeApi(appComponent.omsHttpClient(), json), AlsavioRechargeResponseMapper()))
}
