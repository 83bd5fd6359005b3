package app.walletcard

/**
 * The two variants the wallet card can take, chosen through WalletCardV2Params.type.
 */
enum class WalletCardType {
    WIDGET,
    DETAIL
}
