/*
 * Wallet states that kotlinx.serialization reads and writes under their exact constant names.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import kotlinx.serialization.Serializable

@Serializable
enum class WalletStateTypeEntity {
    MAX_RECHARGE_LIMIT_REACHED,
    NONE,
    RECHARGE_NEEDED,
    SUSPENSION_WARNING,
    SUSPENSION
}
