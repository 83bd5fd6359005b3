/*
 * Models a survey question in one of two states: showing its options, or waiting, with elapsed and
 * total time spans.
 */
package app.selrovo

import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.SurveyQuestions
import `in`.porter.kmputils.commons.localization.Locale

/**
 * Subclasses pass their question and locale up to these private fields, and each subclass
 * overrides question with its own property.
 */
sealed class SurveyQuestionState(
    private val storedQuestion: SurveyQuestions.Question,
    private val storedLocale: Locale
) {
    abstract val question: SurveyQuestions.Question

    data class ShowOptionsState(override val question: SurveyQuestions.Question, private val locale: Locale) :
        SurveyQuestionState(question, locale)

    data class WaitingState(
        override val question: SurveyQuestions.Question,
        private val locale: Locale,
        val waitingDurationElapsed: TimeSpan,
        val waitingDurationTotal: TimeSpan
    ) : SurveyQuestionState(question, locale)
}
