/*
 * Turns NormeTraState into a NormeTraSurveyVM. map takes the title from strings, passes the rating
 * through, and adds a question VM only when a current question state exists. Each question state
 * fills exactly one of two parts: a WaitingState yields waiting progress with no options, and a
 * ShowOptionsState yields options with no progress. Options are always Yes on top and No below,
 * with labels taken from strings.
 */
package normetra.survey

import app.mvi.StringScreen
import app.selrovo.SurveyQuestionState
import app.selrovo.NormeTraState
import orderdetails2.YesOrNo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.view.NormeTraStrings
import normetra.NormeTraParams

internal class NormeTraSurveyMapper(private val strings: NormeTraStrings) :
    StringScreen<NormeTraParams, NormeTraState, NormeTraSurveyVM>() {

    /**
     * Current and max progress come from the state's elapsed and total waiting durations, each
     * read as millisecondsInt.
     */
    private fun QuestionWaitingVM(currQuestionState: SurveyQuestionState.WaitingState): NormeTraSurveyVM.QuestionWaitingVM {
        return NormeTraSurveyVM.QuestionWaitingVM(
            info = strings.surveyQuestionWaitingMsg,
            waitingProgressCurrValue = currQuestionState.waitingDurationElapsed.millisecondsInt,
            waitingProgressMaxValue = currQuestionState.waitingDurationTotal.millisecondsInt
        )
    }

    /**
     * The when has no else branch, so adding a YesOrNo value stops this from compiling until that
     * value gets a label.
     */
    private fun answerLabel(type: YesOrNo): String {
        return when (type) {
            YesOrNo.Yes -> strings.yes
            YesOrNo.No -> strings.no
        }
    }

    private fun AnswerOptionVM(type: YesOrNo): NormeTraSurveyVM.AnswerOptionVM {
        return NormeTraSurveyVM.AnswerOptionVM(answerLabel(type), type)
    }

    private fun OptionsVM(): NormeTraSurveyVM.OptionsVM {
        return NormeTraSurveyVM.OptionsVM(AnswerOptionVM(YesOrNo.Yes), AnswerOptionVM(YesOrNo.No))
    }

    /**
     * This mirrors QuestionWaitingVMFor, which returns null in the opposite case, so a question VM
     * never has both parts filled or both empty.
     */
    private fun OptionsVMFor(currQuestionState: SurveyQuestionState): NormeTraSurveyVM.OptionsVM? {
        return when (currQuestionState) {
            is SurveyQuestionState.WaitingState -> null
            is SurveyQuestionState.ShowOptionsState -> OptionsVM()
        }
    }

    private fun QuestionWaitingVMFor(currQuestionState: SurveyQuestionState):
        NormeTraSurveyVM.QuestionWaitingVM? {
        return when (currQuestionState) {
            is SurveyQuestionState.ShowOptionsState -> null
            is SurveyQuestionState.WaitingState -> QuestionWaitingVM(currQuestionState)
        }
    }

    private fun QuestionVM(currQuestionState: SurveyQuestionState): NormeTraSurveyVM.QuestionVM {
        return NormeTraSurveyVM.QuestionVM(
            currQuestionState.question.uuid, currQuestionState.question.title,
            QuestionWaitingVMFor(currQuestionState), OptionsVMFor(currQuestionState)
        )
    }

    /**
     * A missing current question state gives a null questionVM.
     */
    private fun QuestionVM(state: NormeTraState): NormeTraSurveyVM.QuestionVM? {
        return state.currQuestionState?.let { QuestionVM(it) }
    }

    override fun map(params: NormeTraParams, state: NormeTraState): NormeTraSurveyVM {
        return NormeTraSurveyVM(strings.title, state.rating, QuestionVM(state))
    }

}
