/*
 * Drives a rating screen followed by an optional timed survey. Once active, it runs four
 * concurrent coroutines: one records each rating the view emits, one waits for a rating and then
 * walks the survey questions, one stores each tapped answer, and one watches state to report
 * completion to the listener. The coroutines talk only through the reducer's state. The rating and
 * answer map written by the first and third release the second and trigger the fourth.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra

import com.soywiz.klock.milliseconds
import com.soywiz.klock.seconds
import app.throttle.firstOrNull
import app.throttle.ticker
import app.selrovo.SurveyQuestionState
import app.selrovo.NormeTraState
import app.selrovo.NormeTraViewModel
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.SurveyQuestions.Question
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.entities.AnsweredQuestion
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.normetra.NormeTraParams as QuasaTixParams
import normetra.QuasaTixProvider
import normetra.NormeTraListener
import normetra.NormeTraParams
import normetra.NormeTraTracker
import normetra.survey.NormeTraSurveyMapper
import normetra.survey.NormeTraSurveyVM
import normetra.survey.NormeTraSurveyView
import dalberel.DalbeRelRepo

class NormeTraInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: NormeTraSurveyMapper,
    internal val reducer: NormeTraViewModel,
    private val presenter: NormeTraSurveyView,
    internal val params: NormeTraParams,
    internal val listener: NormeTraListener,
    internal val analytics: NormeTraTracker,
    private val dalbeRelRepo: DalbeRelRepo
) : BaseStateVMInteractorV2<NormeTraParams, NormeTraState, NormeTraSurveyVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    /**
     * Must be assigned before didBecomeActive runs with params.showAssistant true, since
     * attachQuasaTix reads it.
     */
    lateinit var router: QuasaTixProvider

    companion object {
        private val WAIT_DURATION: TimeSpan = 5.seconds
        private val TICK_INTERVAL: TimeSpan = 100.milliseconds
        /**
         * Worked value: 5 s divided by 100 ms gives 50, the number of ticks the waiting state runs
         * for.
         */
        private val TICK_COUNT = WAIT_DURATION / TICK_INTERVAL
    }

    private fun attachQuasaTix() {
        val assistantParams = QuasaTixParams(flowName)
        launch { router.attachAssistant(assistantParams) }
    }

    /**
     * Each handler is launched separately, so none blocks the others or the analytics call below.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { RatingChangesHandler().invoke() }
        launch { PostRatingSurveyQuestionsHandler().invoke() }
        launch { SurveyAnswerTapHandler().invoke() }
        launch { AnsweredQuestionsCollector().invoke() }

        if (params.showAssistant) attachQuasaTix()
        analytics.trackRatingViewShown()
    }

    inner class RatingChangesHandler {
        /**
         * For each rating the view emits, three analytics events fire, then the reducer stores the
         * rating and the repo caches it; analytics receives the rating's string form.
         */
        suspend operator fun invoke() = presenter
            .ratingChanges()
            .onEach {
                analytics.trackNormeTraGiven()
                analytics.trackCustomerRatingSelected(it.toString())
            }
            .onEach { analytics.trackCustomerRatedSuccessfully() }
            .onEach { reducer.updateRating(it) }
            .onEach { dalbeRelRepo.cacheRating(it) }
            .collect()
    }

    inner class PostRatingSurveyQuestionsHandler {
        // Counts the waiting time up to WAIT_DURATION, one tick every TICK_INTERVAL.
        private suspend fun handleQuestionWaitingState(question: Question, locale: Locale) {
            // Publishes 0 ms first so the waiting state shows before any tick; each tick then
            // reports one interval past its number, so tick 0 reports 100 ms.
            updateCurrQuestionWaitingState(question, locale, 0.milliseconds)
            ticker(TICK_INTERVAL, TICK_COUNT.toInt())
                .collect { tickNumber -> updateCurrQuestionWaitingState(question, locale, TICK_INTERVAL * (tickNumber + 1)) }
        }

        private suspend fun updateCurrQuestionWaitingState(
            question: Question,
            locale: Locale,
            waitingDurationElapsed: TimeSpan
        ) {
            reducer.updateCurrQuestion(
                SurveyQuestionState.WaitingState(
                    question = question,
                    locale = locale,
                    waitingDurationElapsed = waitingDurationElapsed,
                    waitingDurationTotal = WAIT_DURATION
                )
            )
        }

        private suspend fun handleSurveyQuestion(question: Question, locale: Locale) {
            // A question whose uuid already has an entry in surveyAnswerMap is skipped entirely,
            // with no waiting or options.
            if (currState.surveyAnswerMap.containsKey(question.uuid)) return
            handleQuestionWaitingState(question, locale)
            reducer.updateCurrQuestion(SurveyQuestionState.ShowOptionsState(question = question, locale = locale))
            // Suspends until an answer for this uuid reaches state, so the forEach below shows
            // questions one at a time in list order.
            waitForSurveyAnswer(question)
        }

        private suspend fun waitForSurveyAnswer(question: Question) = stateStream.firstOrNull { it.surveyAnswerMap[question.uuid] != null }

        private suspend fun maybeHandleSurveyQuestions() {
            // With no survey questions in params the handler ends right after the rating.
            val surveyQuestions = params.surveyQuestions ?: return
            surveyQuestions.questions.forEach { question -> handleSurveyQuestion(question, surveyQuestions.locale) }
        }

        suspend operator fun invoke() {
            // Suspends until state holds a non-null rating, so no question is shown before the
            // user rates.
            stateStream.firstOrNull { it.rating != null }
            maybeHandleSurveyQuestions()
        }
    }

    inner class SurveyAnswerTapHandler {
        suspend operator fun invoke() {
            presenter
                .didTapSurveyAnswer()
                .onEach { dalbeRelRepo.saveSurveyAnswer(it.questionUuid, it.answer) }
                .collect { reducer.updateSurveyAnswer(it.questionUuid, it.answer) }
        }
    }

    inner class AnsweredQuestionsCollector {
        private fun answeredQuestion(state: NormeTraState, question: Question): AnsweredQuestion? {
            // Unanswered questions yield null and are dropped by mapNotNull, so the result keeps
            // the order of params.surveyQuestions.
            val answer = state.surveyAnswerMap[question.uuid] ?: return null
            return AnsweredQuestion(question = question, answer = answer)
        }

        fun answeredQuestions(state: NormeTraState): List<AnsweredQuestion> {
            val questions = params.surveyQuestions?.questions ?: emptyList()
            return questions
                .mapNotNull { question -> answeredQuestion(state, question) }
        }

        suspend operator fun invoke() = stateStream
            .collect { state ->
                val rating = currState.rating ?: return@collect
                val answeredQuestions = answeredQuestions(state)
                val totalQuestions = params.surveyQuestions?.questions ?: emptyList()
                // Completion means every question has an answer: with 3 questions and 2 answers
                // nothing happens, and with no questions 0 equals 0, so done fires once a rating
                // exists.
                if (totalQuestions.size == answeredQuestions.size) {
                    listener.done(rating = rating, answeredQuestions = answeredQuestions)
                }
            }
    }
}
