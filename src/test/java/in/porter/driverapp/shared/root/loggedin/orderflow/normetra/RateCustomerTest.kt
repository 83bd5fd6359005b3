package `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra

import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import app.flow.UndefinedFlowType
import app.selrovo.NormeTraViewModel
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import dalberel.DalbeRelRepo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.entities.AnsweredQuestion
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.view.NormeTraStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import normetra.NormeTraListener
import normetra.NormeTraParams
import normetra.NormeTraTracker
import app.paymentcollection.answer.AnsweredQuestionInput
import normetra.survey.NormeTraSurveyMapper
import normetra.survey.NormeTraSurveyVM
import normetra.survey.NormeTraSurveyView
import nudge3.PlatformNudgeManager
import orderdetails2.YesOrNo
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * Rating the customer at the end of a trip: the stars that the driver gives on the rating view are
 * kept (cached for a restart), shown, and, with no survey to answer, end the rating with that value.
 */
class RateCustomerTest {

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun theGivenRatingIsCachedShownAndEndsTheRating() {
        val errors = mutableListOf<Throwable>()
        val handler = CoroutineExceptionHandler { _, e -> errors += e }
        val cached = mutableListOf<Float>()
        val done = mutableListOf<Pair<Float, List<AnsweredQuestion>>>()
        val rendered = mutableListOf<NormeTraSurveyVM>()
        val params = NormeTraParams(null, false, UndefinedFlowType.UNDEFINED_FLOW, null, emptyMap())

        val interactor = NormeTraInteractor(
            dispatchers = StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            coroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = flowOf(EnglishLocale),
            vmMapper = NormeTraSurveyMapper(NormeTraStrings("Rate the customer", "Please wait", "Yes", "No")),
            reducer = NormeTraViewModel(Dispatchers.Unconfined, params),
            presenter = object : NormeTraSurveyView {
                override fun ratingChanges() = flowOf(4f)
                override fun didTapSurveyAnswer() = emptyFlow<AnsweredQuestionInput>()
                override fun render(vm: NormeTraSurveyVM) { rendered += vm }
            },
            params = params,
            listener = object : NormeTraListener {
                override fun done(rating: Float, answeredQuestions: List<AnsweredQuestion>) {
                    done += rating to answeredQuestions
                }
            },
            analytics = NormeTraTracker(object : EventRecorder2 {
                override fun recordEvent(event: analytics.events.AnalyticsEvent) = Unit
            }, silent<AnalyticsTracker>(), silent<PlatformNudgeManager>()),
            dalbeRelRepo = object : DalbeRelRepo {
                override suspend fun cacheRating(rating: Float) { cached += rating }
                override suspend fun clear() = Unit
                override suspend fun getCachedRating(): Float? = cached.lastOrNull()
                override suspend fun getCachedSurveyAnswers(): Map<String, YesOrNo> = emptyMap()
                override suspend fun saveSurveyAnswer(questionUuid: String, answer: YesOrNo) = Unit
            }
        )
        interactor.didBecomeActive()

        assertEquals(emptyList<Throwable>(), errors)
        assertEquals(listOf(4f), cached)
        assertEquals(4f, interactor.reducer.currState.rating)
        assertEquals(4f, rendered.last().rating)
        assertEquals(4f to emptyList<AnsweredQuestion>(), done.last())
    }
}
