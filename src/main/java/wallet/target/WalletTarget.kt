package wallet.target

import kotlinx.serialization.Serializable

/**
 * Where a wallet deep link lands: the wallet home or its add-money screen.
 */
@Serializable
enum class WalletTarget {
    Home,
    AddMoney,
}
