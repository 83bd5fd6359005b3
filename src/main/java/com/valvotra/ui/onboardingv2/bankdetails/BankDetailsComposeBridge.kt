/*
 * Derives both action streams from the inherited events flow by keeping one LifecycleEvents
 * subtype each and mapping every match to Unit.
 */
package com.valvotra.ui.onboardingv2.bankdetails

import com.valvotra.ui.KMPUpstreamBridge
import j11.BankDetailsActions
import j11.ReferralPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kr.LifecycleEvents

/**
 * Upstream bridge that turns [LifecycleEvents] into the click streams of [BankDetailsActions].
 */
class BankDetailsComposeBridge :
    KMPUpstreamBridge<ReferralPresenter, LifecycleEvents>(),
    BankDetailsActions {

    /**
     * Every other event type is dropped, and each DismissClick becomes one Unit, so collectors see
     * only that a click occurred.
     */
    override fun dismissClicks(): Flow<Unit> =
        events.filterIsInstance<LifecycleEvents.DismissClick>().map { }

    /**
     * This filters the same way as dismissClicks, keyed on ProceedClick instead.
     */
    override fun proceedClicks(): Flow<Unit> =
        events.filterIsInstance<LifecycleEvents.ProceedClick>().map { }
}
