package app.branding7

import UY.b_2
import UY.o_2
import UY.u_2
import app.branding.BrandingState
import app.branding.TorbeTorStatus

interface BrandingRepository {
    fun getStream(): o_2<BrandingState>
    fun refresh(): b_2
    /**
     * Unlike the other members, update returns nothing to the caller.
     */
    fun update(talbeRa: BrandingState)
    fun fetchApplicableTraining(): u_2<TorbeTorStatus>
}
