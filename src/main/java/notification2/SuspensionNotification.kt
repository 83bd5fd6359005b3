/*
 * Carries a suspension notice with the account status, service name, send and expiry timestamps,
 * and an optional priority.
 */
package notification2

import suspension2.AccountStatus

data class SuspensionNotification(
  val account: Account,
  val serviceName: String,
  val sentTs: Long,
  val expiryTs: Long,
  val priority: NotificationPriority?
) : Notification2() {
  data class Account(val suspension: AccountStatus)
}
