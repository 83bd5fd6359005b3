/*
 * Defines the immutable data that OnboardingStepView.render consumes. It is a sealed hierarchy
 * whose concrete subclass decides which optional sections the row shows, and each subclass carries
 * a UiConfig bundling title, step-number, verification-status and layout styling. Fields marked
 * DimenRes or DrawableRes are resource ids the view resolves itself, while ColorInt fields are
 * final color values.
 */
package onboarding3

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

/**
 * Sealed, so a when over it can only meet the five concrete subclasses declared here.
 */
sealed class OnboardingViewData(
  val uiConfig: UiConfig,
) {
  sealed class StepViewData(
    uiConfig: UiConfig
  ) : OnboardingViewData(uiConfig) {

    class PlainStepViewData(
      uiConfig: UiConfig,
    ) : StepViewData(uiConfig)

    class DummyOrderStepViewData(
      uiConfig: UiConfig,
      val dummyOrderExplanationTitleText: String,
    ) : StepViewData(uiConfig)

    /**
     * The two visibility fields go straight into View.visibility, so they must hold VISIBLE,
     * INVISIBLE or GONE. videoDownloadPercentage becomes the progress bar's progress.
     */
    class VideoStepViewData(
      uiConfig: UiConfig,
      val videoThumbnailUrl: String,
      val videoTitle: String,
      val videoDurationText: String,
      val videoDownloadProgressBarVisibility: Int,
      val videoPlayButtonVisibility: Int,
      val videoDownloadPercentage: Int,
    ) : StepViewData(uiConfig)
  }

  class AcquisitionViewData(
    uiConfig: UiConfig,
  ) : OnboardingViewData(uiConfig)

  class PlaceholderViewData(
    uiConfig: UiConfig
  ) : OnboardingViewData(uiConfig)

  data class UiConfig(
    val titleConfig: TitleConfig,
    val stepNumberConfig: StepNumberConfig,
    val verificationStatusConfig: VerificationStatusConfig,
    val layoutConfig: LayoutConfig,
  )

  data class TitleConfig(
    val title: String,
    val subTitle: String,
    @ColorInt val titleColor: Int,
    @ColorInt val subTitleColor: Int,
    @DrawableRes val titleSubTitleBackgroundDrawableId: Int,
    @DimenRes val titleSizeDimenId: Int,
    @DimenRes val subTitleSizeDimenId: Int,
  )

  /**
   * layoutSizeDimenId sets both the width and height of the step-number header, and
   * layoutSideMarginDimenId sets both of its side margins.
   */
  data class StepNumberConfig(
    val overlayVisibility: Int,
    @DrawableRes val overlayDrawableId: Int,
    @DrawableRes val backgroundDrawableId: Int,
    @ColorInt val textColor: Int,
    @DimenRes val textSizeDimenId: Int,
    @DrawableRes val overlayBackgroundDrawableId: Int,
    val text: String,
    val rightArrowVisibility: Int,
    @DimenRes val layoutSizeDimenId: Int,
    @DimenRes val layoutSideMarginDimenId: Int
  )

  data class VerificationStatusConfig(
    val message: String,
    @DrawableRes val iconId: Int,
    @ColorInt val messageColor: Int,
    val messageVisibility: Int,
  )

  data class LayoutConfig(
    val contentLayoutVisibility: Int,
    @DimenRes val contentParentLayoutRightMarginDimenId: Int,
  )
}
