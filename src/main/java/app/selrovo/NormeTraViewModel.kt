/*
 * Keeps rating and survey state in a StateStore, seeded from cached params. Each public suspend
 * method builds a state-to-state lambda and hands it to the inherited updateState. The private
 * helpers only describe a change. Because each one uses copy, it touches one field and leaves the
 * others as they were.
 */
package app.selrovo

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import orderdetails2.YesOrNo
import normetra.NormeTraParams

class NormeTraViewModel constructor(
    stateDispatcher: CoroutineDispatcher,
    normeTraInitParams: NormeTraParams
) : StateStore<NormeTraState>(stateDispatcher) {
    /**
     * Starts with no current question, while the rating and the answers come from the params'
     * cached values.
     */
    override val initState: NormeTraState = NormeTraState(
        rating = normeTraInitParams.cacheRating,
        currQuestionState = null,
        surveyAnswerMap = normeTraInitParams.cacheSurveyAnswers
    )

    /**
     * Copies the map before adding, so the previous state's map is left unchanged. A second answer
     * for the same uuid replaces the first, so the map's size stays the same.
     */
    private fun mergeSurveyAnswer(
        oldSurveyAnswerMap: Map<String, YesOrNo>,
        questionUuid: String,
        answer: YesOrNo
    ): Map<String, YesOrNo> =
        oldSurveyAnswerMap.toMutableMap().apply {
            put(questionUuid, answer)
        }

    /**
     * Returns a receiver lambda rather than a new state, so updateState decides which state it is
     * applied to.
     */
    private fun withCurrQuestion(
        currQuestionState: SurveyQuestionState
    ): NormeTraState.() -> NormeTraState = {
        copy(currQuestionState = currQuestionState)
    }

    private fun withRating(rating: Float): NormeTraState.() -> NormeTraState = {
        copy(rating = rating)
    }

    private fun withSurveyAnswer(
        questionUuid: String,
        answer: YesOrNo,
    ): NormeTraState.() -> NormeTraState = {
        copy(surveyAnswerMap = mergeSurveyAnswer(surveyAnswerMap, questionUuid, answer))
    }

    suspend fun updateCurrQuestion(currQuestionState: SurveyQuestionState) =
        updateState(withCurrQuestion(currQuestionState))

    suspend fun updateRating(rating: Float) = updateState(withRating(rating))

    suspend fun updateSurveyAnswer(questionUuid: String, answer: YesOrNo) =
        updateState(withSurveyAnswer(questionUuid, answer))
}
