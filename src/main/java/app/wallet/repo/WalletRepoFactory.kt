/*
 * Builds the wallet state holder. An HTTP-backed repo with JSON mapping fetches the first wallet
 * page for the user's msisdn while a loader is shown. That page then seeds a WalletRepoImpl, which
 * also receives wallet notifications. The first page is fetched once, before the WalletRepoImpl
 * exists.
 */
package app.wallet.repo

import app.data.AppUser
import io.ktor.client.HttpClient
import encounter.json
import app.tds.deduction.Wallet
import app.tds.deduction.WalletNotification2
import app.ui2.UiActions
import app.wallet.data.WalletMapper
import app.wallet.data.WalletRepoImpl
import app.wallet.data.WalletRepositoryImpl
import app.wallet.http.HttpWalletRepo
import app.wallet.http.WalletApi
import app.wallet2.WalletViewModel
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import kotlinx.coroutines.flow.Flow

object WalletRepoFactory {
    suspend fun create(
        uiUtility: UiActions,
        appUser: AppUser,
        httpClient: HttpClient,
        walletNotificationFlow: Flow<WalletNotification2>,
        appConfigDetails: AppConfigDetails
    ): WalletViewModel {
        // The same HttpWalletRepo serves the initial fetch through WalletRepositoryImpl and is
        // then handed to WalletRepoImpl for its later calls.
        val httpWalletRepo = HttpWalletRepo(api = WalletApi(httpClient, json = json), mapper = WalletMapper(), appConfigDetails = appConfigDetails)
        val walletRepositoryImpl = WalletRepositoryImpl(httpWalletRepo)
        // The !! makes create throw a NullPointerException whenever withLoader returns null
        // instead of the built repo.
        return uiUtility.withLoader("firstWalletPageRepo") {
            val wallet: Wallet = walletRepositoryImpl.getFirstPage(appUser.msisdn())
            // The fetched page becomes initialWallet, so the new repo starts with data and does
            // not fetch the first page again.
            WalletRepoImpl(initialWallet = wallet, walletNotificationFlow = walletNotificationFlow, appUser = appUser, repo = httpWalletRepo)
        }!!
    }
}
