/*
 * Renders one onboarding row. The constructor inflates a footer binding into this LinearLayout and
 * attaches the four click callbacks. render then styles the row from the UiConfig in an
 * OnboardingViewData, resolving dimen and drawable ids through resourceProvider and applying
 * colors, strings and visibility flags as given. Finally it uses the concrete subclass to pick
 * which optional sections are visible and to fill the video or dummy-order section.
 */
package onboarding3

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import analytics5.ResourceProvider
import app.binding.PrireRioFooterBinding
import com.squareup.picasso.Picasso
import image.ImageTransform as ThumbnailTransform
import onboarding3.OnboardingViewData.StepViewData.DummyOrderStepViewData
import onboarding3.OnboardingViewData.StepViewData.VideoStepViewData

class OnboardingStepView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  private val resourceProvider: ResourceProvider,
  onRowHeaderClick: () -> Unit = {},
  onGoOnlineClick: () -> Unit = {},
  onTrainingVideoClick: () -> Unit = {},
  onDummyOrderClick: () -> Unit = {},
) : LinearLayout(context, attrs, defStyleAttr) {

  private val layoutInflater =
    LayoutInflater.from(context)

  // Inflated with attachToRoot set to true, so the layout's views become children of this view.
  // Listeners are attached once here rather than in render, so rendering the same view many times
  // never stacks duplicate handlers. Each callback defaults to a no-op.
  private val binding: PrireRioFooterBinding = PrireRioFooterBinding
    .inflate(layoutInflater, this, true)
    .apply {
      detailsContainer.setOnClickListener {
        onRowHeaderClick()
      }

      swipeButton.setOnClickListener {
        onGoOnlineClick()
      }

      includedProgress.apply {
        root.setOnClickListener { onTrainingVideoClick() }
      }

      includedSummary.apply {
        root.setOnClickListener { onDummyOrderClick() }
      }
    }

  // Can be called repeatedly on the same view. Every section visibility is set on each call, so a
  // view that showed a video step and then renders another kind hides the stale section.
  fun render(viewData: OnboardingViewData) = with(binding) {
    val uiConfig = viewData.uiConfig
    // getDimen values are truncated by toInt, so a size of 48.7 px becomes 48. The same value is
    // used as both width and height, which keeps the step-number header square.
    val stepNumberWidth = resourceProvider.getDimen(uiConfig.stepNumberConfig.layoutSizeDimenId).toInt()
    val stepNumberMargin = resourceProvider.getDimen(uiConfig.stepNumberConfig.layoutSideMarginDimenId).toInt()
    headerLayout.layoutParams = (headerLayout.layoutParams as LayoutParams).apply {
      width = stepNumberWidth
      height = stepNumberWidth
      leftMargin = stepNumberMargin
      rightMargin = stepNumberMargin
    }
    contentLayout.layoutParams = (contentLayout.layoutParams as LayoutParams).apply {
      rightMargin = resourceProvider.getDimen(
        uiConfig.layoutConfig.contentParentLayoutRightMarginDimenId).toInt()
    }
    footnote.apply {
      text = uiConfig.stepNumberConfig.text
      setTextColor(uiConfig.stepNumberConfig.textColor)
      // COMPLEX_UNIT_PX takes the getDimen value as a raw pixel size instead of scaling it again
      // as sp.
      setTextSize(
        /* unit = */ TypedValue.COMPLEX_UNIT_PX,
        /* size = */ resourceProvider.getDimen(uiConfig.stepNumberConfig.textSizeDimenId)
      )
      background = resourceProvider.getDrawable(uiConfig.stepNumberConfig.backgroundDrawableId)
    }
    arrowIcon.apply {
      visibility = uiConfig.stepNumberConfig.overlayVisibility
      setImageDrawable(resourceProvider.getDrawable(uiConfig.stepNumberConfig.overlayDrawableId))
      background = resourceProvider.getDrawable(uiConfig.stepNumberConfig.overlayBackgroundDrawableId)
    }
    amountLabel.apply {
      text = uiConfig.titleConfig.title
      setTextColor(uiConfig.titleConfig.titleColor)
      setTextSize(
        /* unit = */ TypedValue.COMPLEX_UNIT_PX,
        /* size = */ resourceProvider.getDimen(uiConfig.titleConfig.titleSizeDimenId)
      )
    }
    title.apply {
      text = uiConfig.titleConfig.subTitle
      setTextColor(uiConfig.titleConfig.subTitleColor)
      setTextSize(
        /* unit = */ TypedValue.COMPLEX_UNIT_PX,
        /* size = */ resourceProvider.getDimen(uiConfig.titleConfig.subTitleSizeDimenId)
      )
    }
    icon.visibility = uiConfig.stepNumberConfig.rightArrowVisibility
    detailsContainer.background = resourceProvider.getDrawable(uiConfig.titleConfig.titleSubTitleBackgroundDrawableId)
    subtitle.apply {
      visibility = uiConfig.verificationStatusConfig.messageVisibility
      text = uiConfig.verificationStatusConfig.message
      setTextColor(uiConfig.verificationStatusConfig.messageColor)
      setCompoundDrawablesWithIntrinsicBounds(
        resourceProvider.getDrawable(uiConfig.verificationStatusConfig.iconId),
        null, null, null
      )
    }
    frame.visibility = uiConfig.layoutConfig.contentLayoutVisibility
    // Only AcquisitionViewData shows this container; the two checks below do the same for the
    // video and dummy-order sections.
    container.visibility = when (viewData) {
      is OnboardingViewData.AcquisitionViewData -> {
        VISIBLE
      }
      else -> {
        GONE
      }
    }
    includedProgress.root.visibility = when (viewData) {
      is VideoStepViewData -> {
        VISIBLE
      }
      else -> {
        GONE
      }
    }
    includedSummary.root.visibility = when (viewData) {
      is DummyOrderStepViewData -> {
        VISIBLE
      }
      else -> {
        GONE
      }
    }
    // PlainStepViewData, AcquisitionViewData and PlaceholderViewData need no binding beyond the
    // shared styling above.
    when (viewData) {

      is DummyOrderStepViewData -> {
        bindDummyOrderExplanation(viewData)
      }
      is VideoStepViewData -> {
        bindVideoStep(viewData)
      }
      else -> {
      }
    }
  }

  private fun bindDummyOrderExplanation(
    viewData: DummyOrderStepViewData,
  ) {
    with(binding.includedSummary) {
      text.setText(viewData.dummyOrderExplanationTitleText)
    }
  }

  private fun bindVideoStep(
    viewData: VideoStepViewData,
  ) : ProgressBar {
    with(binding.includedProgress) {

      // fit() defers the load until trailingIcon has been measured and resizes the image to its
      // bounds.
      Picasso.with(context)
        .load(viewData.videoThumbnailUrl)
        .fit()
        .transform(ThumbnailTransform())
        .into(trailingIcon)

      actionText.setText(viewData.videoTitle)
      messageText.setText(viewData.videoDurationText)

      leadingIcon.visibility = viewData.videoPlayButtonVisibility

      with(progressBar) {
        visibility = viewData.videoDownloadProgressBarVisibility
        // ProgressBar clamps the value to its own range, so a percentage outside it shows as empty
        // or full.
        progress = viewData.videoDownloadPercentage

        // Because with is inline, this returns the progress bar from bindVideoStep itself, after
        // its visibility and progress are set.
        return this
      }
    }
  }
}
