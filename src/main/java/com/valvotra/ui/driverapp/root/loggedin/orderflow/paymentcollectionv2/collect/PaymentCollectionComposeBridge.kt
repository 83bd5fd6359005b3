/*
 * Splits the inherited events stream into separate flows for the contract, each keeping only one
 * ReferralManagerPresenter subtype and mapping it to the value that flow emits.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.collect

import com.valvotra.ui.KMPUpstreamBridge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import paymentcontract.PaymentCollectionComposeContract
import paymentcontract.ReferralPresenter
import uievents.ReferralManagerPresenter

class PaymentCollectionComposeBridge :
    KMPUpstreamBridge<ReferralPresenter, ReferralManagerPresenter>(),
    PaymentCollectionComposeContract {

    /**
     * Only the fact of a click is passed on, so each matching event becomes Unit.
     */
    override fun collectPaymentClicks(): Flow<Unit> =
        events.filterIsInstance<ReferralManagerPresenter.PaymentClicked>().map { Unit }

    /**
     * Emits the type string of each fare breakup click and drops every other event subtype.
     */
    override fun fareBreakupItemClicks(): Flow<String> =
        events.filterIsInstance<ReferralManagerPresenter.FareBreakupItemClicked>()
            .map { it.type }

    override fun viewMoreClicks(): Flow<Unit> =
        events.filterIsInstance<ReferralManagerPresenter.ViewMoreClicked>().map { Unit }
}
