package com.zenrevan.android.driverapp.mvp.lead.presentation

/** Where the lead flow leaves to (LeadsActivity). */
interface LeadsNavigator {
    /** A driver's onboarding: a driver without a vehicle, or an owner who drives his vehicle himself. */
    fun openOnboarding()

    /** An owner's onboarding: an owner whose vehicle his employed drivers drive attaches it there. */
    fun openDaltaLix()
}
