/*
 * Holds the bank detail regex patterns from remote config as plain strings.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * By default an account number is 9 to 18 digits. An IFSC code is four capitals, a zero, then six
 * capitals or digits.
 */
@Serializable
data class BankDetailsRegexConfig(
    @SerialName("bank_account_regex")
    val bankAccountRegex: String = "^[0-9]{9,18}$",
    @SerialName("ifsc_code_regex")
    val ifscCodeRegex: String = "^[A-Z]{4}[0][A-Z0-9]{6}$",
)
