/*
 * Wallet deep link carrying an optional follow-up event, such as AddMoney.
 */
package app.deeplink2

data class WalletDeepLink(val followUpEvent: FollowUpEvent?) : DeepLink() {

    enum class FollowUpEvent {
        AddMoney
    }
}
