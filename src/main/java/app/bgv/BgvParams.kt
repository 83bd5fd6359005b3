/*
 * Wraps the single BgvStatus value that BgvParams carries into the store.
 */
package app.bgv

import onboarding.bgv.BgvStatus

data class BgvParams (
  val bgvStatusInfo : BgvStatus
)
