package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.failure

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * The "wallet_recharge_fail" screen's strings group; no code reads a field of it yet.
 */
@Serializable
class WalletRechargeFailStrings : FormattedStrings
