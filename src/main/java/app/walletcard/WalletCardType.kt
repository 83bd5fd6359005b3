package app.walletcard

/**
 * The two variants the wallet card can take, chosen through WalletCardParams.type.
 */
enum class WalletCardType {
    WIDGET,
    DETAIL
}
