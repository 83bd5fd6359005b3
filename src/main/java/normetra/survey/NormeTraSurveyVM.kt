/*
 * Holds the data for the survey display: a title, an optional rating and an optional current
 * question. A question holds either waiting progress or two answer options, and each option keeps
 * its YesOrNo type next to its label.
 */
package normetra.survey

import orderdetails2.YesOrNo

class NormeTraSurveyVM(val title: String,
                              val rating: Float?,
                              val questionVM: QuestionVM?) {
    data class QuestionVM(val uuid: String,
                            val question: String,
                            val questionWaitingVM: QuestionWaitingVM?,
                            val optionsVM: OptionsVM?)

    data class OptionsVM(val topAnswerOption: AnswerOptionVM,
                         val bottomAnswerOption: AnswerOptionVM)

    data class AnswerOptionVM(val title: String, val type: YesOrNo)

    data class QuestionWaitingVM(val info: String, val waitingProgressCurrValue: Int, val waitingProgressMaxValue: Int)
}
