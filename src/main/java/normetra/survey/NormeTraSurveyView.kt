/*
 * Renders NormeTraSurveyVM and exposes rating changes and survey answer taps as flows.
 */
package normetra.survey

import app.mvi.Renderer
import app.paymentcollection.answer.AnsweredQuestionInput
import kotlinx.coroutines.flow.Flow

interface NormeTraSurveyView : Renderer<NormeTraSurveyVM> {

    fun ratingChanges(): Flow<Float>

    fun didTapSurveyAnswer(): Flow<AnsweredQuestionInput>
}
