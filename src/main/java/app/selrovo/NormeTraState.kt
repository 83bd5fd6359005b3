/*
 * Holds an optional rating, the optional current question and answers keyed by question id.
 */
package app.selrovo

import orderdetails2.YesOrNo

data class NormeTraState(
    val rating: Float?,
    val currQuestionState: SurveyQuestionState?,
    val surveyAnswerMap: Map<String, YesOrNo>
)
