/*
 * Bottom sheet that shows a survey: a title, a rating bar, and an optional question that can carry
 * a waiting progress bar and two answer options. render copies a NormeTraSurveyVM into the bound
 * widgets and keeps it, and the click flows from didTapSurveyAnswer read that kept model to build
 * each answer. So render must run before an option is tapped. Rating changes come straight from
 * the rating bar.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.normetra

import android.content.Context
import android.util.AttributeSet
import app.binding.NormeTraBinding
import app.paymentcollection.answer.AnsweredQuestionInput
import kotlinx.coroutines.flow.merge
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ratingutils.ratingChanges
import normetra.survey.NormeTraSurveyView
import normetra.survey.NormeTraSurveyVM
import viewext.clicks
import extensions.visibility

class NormeTraView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBottomSheetViewV2<NormeTraBinding>(
  context,
  attrs,
  defStyle,
  NormeTraBinding::bind,
), NormeTraSurveyView {

  private var viewModel: NormeTraSurveyVM? = null

  // Each answer option click is turned into the answer for the currently rendered question.
  override fun didTapSurveyAnswer(): Flow<AnsweredQuestionInput> {
    // renderOptions puts the top option's title in statusText and the bottom option's title in
    // titleView, so each click maps to the option it displays.
    return merge(
      binding.ratingInfo.statusText.clicks().map { topQuestionAnswer },
      binding.ratingInfo.titleView.clicks().map { bottomQuestionAnswer },
    )
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The review container and rating view go to the base sheet setup with isHideable set to
    // false.
    initDefaults(
      binding.reviewContainer,
      binding.ratingView,
      isHideable = false,
    )
  }

  override fun ratingChanges(): Flow<Float> {
    return binding.ratingBar.ratingChanges()
  }

  override fun render(vm: NormeTraSurveyVM) {
    binding.commentText.text = vm.title
    // A null rating leaves the bar at whatever value it already shows.
    vm.rating?.toFloat()?.let { binding.ratingBar.rating = it }
    renderQuestion(vm.questionVM)
    // The model is stored only after the widgets are updated; the answer getters read it when a
    // click arrives.
    viewModel = vm
  }

  private fun renderQuestion(vm: NormeTraSurveyVM.QuestionVM?) {
    // Visibility is set before the null return, so a missing question hides the whole block. The
    // nested renderers hide their own groups the same way.
    binding.ratingInfo.container.visibility(vm != null)
    if (vm == null) {
      return
    }
    binding.ratingInfo.heading.text = vm.question
    renderWaitingQuestion(vm.questionWaitingVM)
    renderOptions(vm.optionsVM)
  }

  private fun renderWaitingQuestion(vm: NormeTraSurveyVM.QuestionWaitingVM?) {
    binding.ratingInfo.progressGroup.visibility(vm != null)
    if (vm == null) {
      return
    }
    binding.ratingInfo.apply {
      subtitle.text = vm.info
      progressBar.progress = vm.waitingProgressCurrValue
      progressBar.max = vm.waitingProgressMaxValue
    }
  }

  private fun renderOptions(vm: NormeTraSurveyVM.OptionsVM?) {
    binding.ratingInfo.group.visibility(vm != null)
    if (vm == null) {
      return
    }
    binding.ratingInfo.statusText.text = vm.topAnswerOption.title
    binding.ratingInfo.titleView.text = vm.bottomAnswerOption.title
  }

  /**
   * Throws IllegalStateException if nothing has been rendered yet, or if the current model has no
   * question or no options. Otherwise it pairs the question uuid with the top option's type.
   */
  private val topQuestionAnswer: AnsweredQuestionInput
    get() {
      val question = viewModel?.questionVM
      val options = viewModel?.questionVM?.optionsVM
      check(viewModel != null) {
        "Survey top answer option clicked before vm was initialized"
      }
      check(question != null) {
        "Survey top answer option clicked without any question"
      }
      check(options != null) {
        "Survey top answer option clicked without any question"
      }
      return AnsweredQuestionInput(question.uuid, options.topAnswerOption.type)
    }

  /**
   * Same checks as the top answer, but it pairs the uuid with the bottom option's type.
   */
  private val bottomQuestionAnswer: AnsweredQuestionInput
    get() {
      val question = viewModel?.questionVM
      val options = viewModel?.questionVM?.optionsVM
      check(viewModel != null) {
        "Survey bottom answer option clicked before vm was initialized"
      }
      check(question != null) {
        "Survey bottom answer option clicked without any question"
      }
      check(options != null) {
        "Survey bottom answer option clicked without any question"
      }
      return AnsweredQuestionInput(question.uuid, options.bottomAnswerOption.type)
    }
}
