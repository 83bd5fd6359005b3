/*
 * Wraps the shared BgvInteractor for the Rib tree, typed to the Bgv screen state and router, and
 * returns true for every back press without checking any state.
 */
package app.bgv2

import bgv.status.BgvStatusScreenState
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.BgvInteractor

class BgvRibInteractor(interactorMP: BgvInteractor) : BaseInteractor<BgvInteractor, BgvStatusScreenState, BgvRouter>(interactorMP) {
    override fun handleBackPress() = true
}
