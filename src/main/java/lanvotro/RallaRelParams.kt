/*
 * Carries order details, feedback type, notification timestamp and overlay flag; flowName stays
 * private and goes to ParentFlowHolder's constructor.
 */
package lanvotro

import rallarel.FeedbackType
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails

data class RallaRelParams(
    val acceptOrderDetails: AcceptOrderDetails,
    val feedbackType: FeedbackType,
    val notificationSentTs: Long,
    val overlayFlow: Boolean,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
