/*
 * Screen input: an optional document type plus a flow name that is also passed to
 * ParentFlowHolder.
 */
package app.bankdetails.underreview

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import bankdetails.BankDocumentType

data class BankDetailsUnderReviewParams(
    val documentType: BankDocumentType?,
    val flowName: FlowName,
) : ParentFlowHolder(flowName)
