/*
 * An immutable state that holds a single BgvStatus as bgvStatusInfo.
 */
package obralor

import onboarding.bgv.BgvStatus

data class ObraLor (
    val bgvStatusInfo: BgvStatus
)
