/*
 * Shows one onboarding step as a row by inflating a layout into itself and redrawing its child
 * views from a StepViewModel on each render call. render stores the model, sets the content
 * margin, then passes the step number, title, subtitle and status parts to private bind helpers
 * that read dimensions and drawables through resourceProvider. A tap on the header hands the most
 * recently rendered model to presenter. Both presenter and resourceProvider must be set from
 * outside before render runs, and render must run before the header can be tapped.
 */
package com.zenrevan.android.driverapp.mvp.daltalix.platform

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.widget.BoldTextView
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import onboarding.OnboardingStepPresenter
import onboarding.StepViewModel
import onboarding.StepViewModel.StatusViewModel
import onboarding.StepViewModel.StepNumberViewModel
import onboarding.StepViewModel.TextViewModel
import analytics5.ResourceProvider

class DaltaLixStepView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Taken from the constructor's context so the row layout inflates with this view's theme.
     */
    private val inflater = LayoutInflater.from(context)

    @BindView(R.id.onboarding_step_row_content_parent_layout)
    lateinit var contentParentLayout: LinearLayout

    @BindView(R.id.onboarding_step_row_content_header_layout)
    lateinit var contentHeaderLayout: LinearLayout

    @BindView(R.id.onboarding_step_row_content_body_layout)
    lateinit var contentBodyLayout: LinearLayout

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

    @BindView(R.id.onboarding_step_row_status_message_textview)
    lateinit var stepStatusTextView: RegularTextView

    /**
     * Never assigned in this class; the owner must set it before the first header click.
     */
    lateinit var presenter: OnboardingStepPresenter

    /**
     * Never assigned in this class; the owner must set it before render, because every bind helper
     * reads from it.
     */
    lateinit var resourceProvider: ResourceProvider

    /**
     * Holds the model from the latest render so the click handler can pass it back to the
     * presenter.
     */
    private lateinit var stepViewModel: StepViewModel

    init {
        // Inflated with attachToRoot false and then added by addView, so the row becomes this
        // layout's only child and ButterKnife binds the fields against it.
        val view = inflater.inflate(R.layout.onboarding_step_row, this, false)
        addView(view)
        ButterKnife.bind(this, view)
    }

    private fun bindStepNumber(
        stepNumberViewModel: StepNumberViewModel
    ) {
        // toInt truncates toward zero, so 31.5 becomes 31. Width and height both use this one
        // size, which keeps the number badge square.
        val stepNumberSize = resourceProvider.getDimen(stepNumberViewModel.sizeDimenId).toInt()
        val stepNumberMargin = resourceProvider.getDimen(stepNumberViewModel.marginDimenId).toInt()
        (stepNumberParentLayout.layoutParams as LinearLayout.LayoutParams).apply {
            height = stepNumberSize
            width = stepNumberSize
            leftMargin = stepNumberMargin
            rightMargin = stepNumberMargin
        }.also {
            // Assigning layoutParams back, rather than only mutating them, makes the view lay
            // itself out again with the new size and margins.
            stepNumberParentLayout.layoutParams = it
        }
        val stepNumberTextViewModel = stepNumberViewModel.textViewModel
        stepNumberTextView.apply {
            // The unit is raw pixels, so the value from getDimen is applied without sp scaling.
            // The title and subtitle use the same unit.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resourceProvider.getDimen(stepNumberTextViewModel.titleSizeDimenId)
            )
            text = stepNumberTextViewModel.title
            setTextColor(stepNumberTextViewModel.titleColor)
            background = resourceProvider.getDrawable(stepNumberViewModel.backgroundDrawableId)
        }
        stepNumberOverlayImageView.apply {
            // overlayVisibility is passed straight through, so it must be one of the View
            // visibility constants.
            visibility = stepNumberViewModel.overlayVisibility
            setImageDrawable(resourceProvider.getDrawable(stepNumberViewModel.overlayDrawableId))
            background = resourceProvider.getDrawable(stepNumberViewModel.overlayBackgroundDrawableId)
        }
    }

    private fun bindSubTitle(subTitleViewModel: TextViewModel) {
        subTitleTextView.apply {
            text = subTitleViewModel.title
            setTextColor(subTitleViewModel.titleColor)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resourceProvider.getDimen(subTitleViewModel.titleSizeDimenId)
            )
        }
    }

    private fun bindTitle(titleViewModel: TextViewModel) {
        titleTextView.apply {
            text = titleViewModel.title
            setTextColor(titleViewModel.titleColor)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resourceProvider.getDimen(titleViewModel.titleSizeDimenId)
            )
        }
    }

    private fun bindStatus(statusViewModel: StatusViewModel) {
        stepStatusTextView.apply {
            // Set explicitly because an earlier render with no status may have left this view
            // GONE.
            visibility = View.VISIBLE
            text = statusViewModel.message
            setTextColor(statusViewModel.messageColor)
            // Only the left slot gets an icon, drawn at the drawable's intrinsic size; the other
            // three slots are cleared.
            setCompoundDrawablesWithIntrinsicBounds(
                /* left = */resourceProvider.getDrawable(statusViewModel.iconId),
                /* top = */
                null,
                /* right = */
                null,
                /* bottom = */
                null
            )
        }
    }

    /**
     * @see [OnboardingStepPresenter.onStepClick]
     */
    @OnClick(R.id.onboarding_step_row_content_header_layout)
    fun onDaltaLixStepClick() {
        // Sends the model stored by the last render, not one built from what the views currently
        // show.
        presenter.onStepClick(stepViewModel)
    }

    /**
     * Updates the UI w.r.t [stepViewModel]
     */
    fun render(stepViewModel: StepViewModel) {
        // Stored first so any later header click reports this model.
        this.stepViewModel = stepViewModel
        val parentLayoutRightMargin = resourceProvider.getDimen(
            stepViewModel.parentRightMarginDimenId
        ).toInt()

        (contentParentLayout.layoutParams as LinearLayout.LayoutParams).apply {
            // Only the right margin changes; the other margins keep their layout values.
            rightMargin = parentLayoutRightMargin
        }.also { contentParentLayout.layoutParams = it }

        bindStepNumber(stepViewModel.stepNumberViewModel)
        bindTitle(stepViewModel.titleViewModel)
        bindSubTitle(stepViewModel.subTitleViewModel)
        // Present: the color resource id is resolved through resources rather than
        // resourceProvider, the arrow is tinted with it and shown. Empty: the arrow is GONE and
        // takes no space.
        stepViewModel.rightArrowColorId.ifPresentOrElse(
            {
                rightArrowIconImageView.setColorFilter(resources.getColor(it))
                rightArrowIconImageView.visibility = View.VISIBLE
            },
            { rightArrowIconImageView.visibility = View.GONE }
        )
        contentHeaderLayout.background = resourceProvider.getDrawable(
            stepViewModel.parentBackgroundDrawableId
        )

        // Present: the status is bound and shown. Empty: the status line is hidden, so a row
        // reused for a step without a status loses the old message.
        stepViewModel.statusViewModel.ifPresentOrElse(
            { bindStatus(it) },
            { stepStatusTextView.visibility = View.GONE }
        )

        // Every render hides the body layout, and nothing in this class shows it again.
        contentBodyLayout.visibility = View.GONE
    }
}
