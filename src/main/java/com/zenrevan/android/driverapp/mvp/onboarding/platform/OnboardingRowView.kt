/*
 * Builds one onboarding step row: a shared row layout with an optional subclass-specific body
 * inflated inside it, whose views are then bound with ButterKnife. render() takes an
 * OnboardingStepViewModel.Base and writes sizes, margins, text, colours, drawables and
 * visibilities onto those views, resolving resource ids through resourceProvider. It then fills in
 * the step-specific body for Dummy and Video models. Header clicks go to basePresenter, and the
 * BaseView messaging calls end in a short Toast. resourceProvider and basePresenter are lateinit,
 * so both must be assigned before render, a header click or showMessage(Int) runs.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.platform

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.squareup.picasso.Picasso
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseView
import com.zenrevan.android.driverapp.ui.widget.BoldTextView
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import images.ThumbnailTransformation
import wz.BasePresenter
import onboarding.OnboardingStepViewModel
import onboarding.OnboardingStepViewModel.Completed
import onboarding.OnboardingStepViewModel.Dummy
import onboarding.OnboardingStepViewModel.Locked
import onboarding.OnboardingStepViewModel.Skipped
import onboarding.OnboardingStepViewModel.Video
import analytics5.ResourceProvider

abstract class OnboardingRowView<ViewContract>(
  childLayoutId: Int?,
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr),
  BaseView {

  /**
   * Built from the constructor's context and shared by the base and child inflation in init.
   */
  protected val layoutInflater: LayoutInflater = LayoutInflater.from(context)

  lateinit var resourceProvider: ResourceProvider

  lateinit var basePresenter: BasePresenter<ViewContract>

  @BindView(R.id.onboarding_step_number_parent_layout)
  lateinit var stepNumberParentLayout: RelativeLayout

  @BindView(R.id.onboarding_step_row_step_number_textview)
  lateinit var stepNumberTextView: RegularTextView

  @BindView(R.id.onboarding_step_row_step_number_foreground_imageview)
  lateinit var stepNumberOverlayImageView: ImageView

  @BindView(R.id.onboarding_step_row_header_title_textview)
  lateinit var titleTextView: BoldTextView

  @BindView(R.id.onboarding_step_row_header_subtitle_textview)
  lateinit var subTitleTextView: RegularTextView

  @BindView(R.id.onboarding_step_row_header_right_arrow_icon_imageview)
  lateinit var rightArrowIconImageView: ImageView

  @BindView(R.id.onboarding_step_row_content_parent_layout)
  lateinit var contentParentLayout: LinearLayout

  @BindView(R.id.onboarding_step_row_content_header_layout)
  lateinit var contentHeaderLayout: LinearLayout

  @BindView(R.id.onboarding_step_row_status_message_textview)
  lateinit var stepStatusTextView: RegularTextView

  /**
   * These content views are nullable because only the matching child layout contains them; a row
   * built with another child layout or none leaves them unbound.
   */
  @JvmField
  @BindView(R.id.onboarding_step_row_training_video_content_video_thumbnail_imageview)
  var videoThumbnailImageView: ImageView? = null

  @JvmField
  @BindView(R.id.onboarding_step_row_training_video_content_video_title_textview)
  var videoTitleTextView: RegularTextView? = null

  @JvmField
  @BindView(R.id.onboarding_step_row_training_video_content_video_duration_textview)
  var videoDurationTextView: RegularTextView? = null

  @JvmField
  @BindView(R.id.onboarding_step_row_training_video_content_video_play_imageview)
  var playImageView: ImageView? = null

  @JvmField
  @BindView(R.id.onboarding_step_row_training_video_content_video_download_progressbar)
  var downloadProgressBar: ProgressBar? = null

  @JvmField
  @BindView(R.id.onboarding_step_row_training_dummy_order_content_title_textview)
  var dummyOrderTitleTextView: RegularTextView? = null

  @BindView(R.id.onboarding_step_row_content_body_layout)
  lateinit var contentBodyLayout: LinearLayout

  init {
    // Inflation runs before ButterKnife.bind, so the body views from the child layout already sit
    // in the tree when the @BindView fields are resolved.
    val baseLayout = inflateBaseLayout()
    inflateChildLayout(baseLayout, childLayoutId)
    addView(baseLayout)

    // Binding is done against baseLayout, which now holds the child content too, so one bind call
    // covers both the shared views and the child's views.
    ButterKnife.bind(this, baseLayout)
  }

  private fun inflateChildLayout(parent: View, childLayoutId: Int?) {
    // the subclass's own content goes into the body layout of the shared row
    childLayoutId?.run {
      // Passing the row as parent with attachToRoot false gives the child view layout params
      // without attaching it; the body layout found next is where it is actually added.
      val childView = layoutInflater.inflate(this, this@OnboardingRowView, false)
      (parent.findViewById<LinearLayout>(R.id.onboarding_step_row_content_body_layout))!!.addView(childView)
    }
  }

  private fun inflateBaseLayout(): View {
    return layoutInflater.inflate(R.layout.onboarding_step_row, this, false)
  }

  private fun bindDummyOrderViewModel(vm: Dummy) {
    // Only a row whose child layout has the dummy order title can take this call; otherwise the !!
    // throws a NullPointerException.
    dummyOrderTitleTextView!!.setText(vm.dummyOrderExplanationTitleText)
  }

  private fun bindVideoViewModel(vm: OnboardingStepViewModel.Video) {
    // Picasso scales the thumbnail to the image view's bounds with fit() and then applies
    // ThumbnailTransformation before setting it.
    Picasso.with(context)
      .load(vm.videoThumbnailUrl)
      .fit()
      .transform(ThumbnailTransformation())
      .into(videoThumbnailImageView!!)
    // Every video view is read with !!, so this path needs the training video child layout to be
    // inflated.
    videoTitleTextView!!.setText(vm.videoTitle)
    videoDurationTextView!!.setText(vm.videoDurationText)
    playImageView!!.visibility = vm.videoPlayButtonVisibility
    downloadProgressBar!!.visibility = vm.videoDownloadProgressBarVisibility
    downloadProgressBar!!.progress = vm.videoDownloadPercentage
  }

  fun render(viewModel: OnboardingStepViewModel.Base) {
    // Dimension values from resourceProvider are floats and are truncated with toInt() for layout
    // params, while the text sizes below keep the float as pixels.
    val viewStepNumberSize = resourceProvider.getDimen(viewModel.stepNumberLayoutSizeDimenId).toInt()
    val sideMargin = resourceProvider.getDimen(viewModel.stepNumberLayoutSideMarginDimenId).toInt()
    // The cast expects LinearLayout.LayoutParams; a parent of another type in the row layout would
    // make it throw ClassCastException.
    val stepNumberlayoutparam = (stepNumberParentLayout.layoutParams as LayoutParams).apply {
      height = viewStepNumberSize
      width = viewStepNumberSize
      leftMargin = sideMargin
      rightMargin = sideMargin
    }
    // The params are assigned back so the view requests a new layout with the new size and
    // margins.
    stepNumberParentLayout.layoutParams = stepNumberlayoutparam

    val rightMargin = resourceProvider.getDimen(viewModel.contentParentLayoutRightMarginDimenId).toInt()
    contentParentLayout.layoutParams = (contentParentLayout.layoutParams as LayoutParams).apply {
      this.rightMargin = rightMargin
    }
    // COMPLEX_UNIT_PX applies the resolved dimension as-is, so no second density scaling is done
    // on it.
    stepNumberTextView.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      resourceProvider.getDimen(viewModel.stepNumberTextSizeDimenId)
    )
    stepNumberTextView.text = viewModel.stepNumberText
    stepNumberTextView.setTextColor(viewModel.stepNumberTextColor)
    stepNumberTextView.background = resourceProvider.getDrawable(viewModel.stepNumberBackgroundDrawableId)
    stepNumberOverlayImageView.visibility = viewModel.stepNumberOverlayVisibility
    stepNumberOverlayImageView.setImageDrawable(resourceProvider.getDrawable(viewModel.stepNumberOverlayDrawableId))
    stepNumberOverlayImageView.background = resourceProvider.getDrawable(viewModel.stepNumberOverlayBackgroundDrawableId)
    titleTextView.text = viewModel.title
    titleTextView.setTextColor(viewModel.titleColor)
    titleTextView.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      resourceProvider.getDimen(viewModel.titleSizeDimenId)
    )
    subTitleTextView.text = viewModel.subTitle
    subTitleTextView.setTextColor(viewModel.subTitleColor)
    subTitleTextView.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      resourceProvider.getDimen(viewModel.subTitleSizeDimenId)
    )
    rightArrowIconImageView.visibility = viewModel.stepRightArrowVisibility
    contentHeaderLayout.background = resourceProvider.getDrawable(viewModel.titleSubTitleBackgroundDrawableId)

    stepStatusTextView.visibility = viewModel.verificationStatusMessageVisibility
    stepStatusTextView.text = viewModel.verificationStatusMessage
    stepStatusTextView.setTextColor(viewModel.verificationStatusMessageColor)
    stepStatusTextView.setCompoundDrawablesWithIntrinsicBounds(
      resourceProvider.getDrawable(viewModel.verificationStatusIconId),
      null,
      null,
      null
    )
    contentBodyLayout.visibility = viewModel.contentLayoutVisibility

    // All models get the shared header, step number and status parts above; this branch adds only
    // the step-specific body, and any other Base subtype makes render throw.
    when (viewModel) {
      is Locked, is Completed, is Skipped -> {
        // no step-specific content to bind
      }
      is Dummy -> {
        bindDummyOrderViewModel(viewModel)
      }
      is Video -> {
        bindVideoViewModel(viewModel)
      }
      else -> throw IllegalArgumentException("Unexpected viewModel = $viewModel")
    }
  }

  @OnClick(R.id.onboarding_step_row_content_header_layout)
  fun onRowHeaderClick() {
    // Throws if basePresenter has not been assigned before the header is tapped.
    basePresenter.onRowHeaderClick()
  }

  /** A row has no screen of its own to leave. */
  override fun goBack() {
  }

  override fun showErrorView(throwable: Throwable) {
    // A throwable with a null message shows nothing.
    throwable.message?.let { showMessage(it) }
  }

  override fun showMessage(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
  }

  override fun showMessage(stringResId: Int) {
    showMessage(resourceProvider.getString(stringResId))
  }
}
