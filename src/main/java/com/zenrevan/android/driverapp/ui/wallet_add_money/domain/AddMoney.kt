package com.zenrevan.android.driverapp.ui.wallet_add_money.domain

/**
 * Adding money to the wallet. The add-money popup and the recharge result screen are told where the
 * driver asked for it; they keep the source by its name (their argument and extra) and read it back
 * with valueOf.
 */
object AddMoney {

    enum class Source {
        /** The wallet screen's add money (WalletV2Fragment's balance card). */
        Wallet
    }
}
