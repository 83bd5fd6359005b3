/*
 * Carries the stream of chosen contacts, the referral type and the msisdn, and passes flowName to
 * the ParentFlowHolder base while keeping it private.
 */
package referral.contacts

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import kotlinx.coroutines.flow.Flow
import referral3.ReferralType

data class SelectedContactParams(
    val selectedContactsStream: Flow<List<PorterContact>>,
    val referralType: ReferralType,
    val msisdn: String,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName)
