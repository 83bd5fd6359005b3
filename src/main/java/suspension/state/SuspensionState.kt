/*
 * Immutable state holding one account status for the suspension store.
 */
package suspension.state

import suspension2.AccountStatus

data class SuspensionState(
  val suspension: AccountStatus,
)
