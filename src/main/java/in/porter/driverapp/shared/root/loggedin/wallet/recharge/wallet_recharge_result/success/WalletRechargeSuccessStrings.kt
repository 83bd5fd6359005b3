package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.success

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * The "wallet_recharge_success" screen's strings group; no code reads a field of it yet.
 */
@Serializable
class WalletRechargeSuccessStrings : FormattedStrings
