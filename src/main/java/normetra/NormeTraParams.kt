/*
 * Inputs for the rating flow, including optional survey questions, an assistant flag and cached
 * rating and answers; flowName goes to ParentFlowHolder.
 */
package normetra

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.SurveyQuestions
import orderdetails2.YesOrNo

data class NormeTraParams(
    val surveyQuestions: SurveyQuestions?,
    val showAssistant: Boolean,
    private val flowName: FlowName,
    val cacheRating: Float?,
    val cacheSurveyAnswers: Map<String, YesOrNo>
) : ParentFlowHolder(flowName)
