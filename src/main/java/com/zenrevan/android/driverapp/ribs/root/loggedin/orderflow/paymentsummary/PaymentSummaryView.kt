/*
 * Renders a payment summary screen from a PaymentSummaryVM and reports the user's actions as Flows
 * through OrderSummaryEvents. render hands each optional sub-model to its own helper, which shows
 * or hides its section based on whether that model is null and then fills in text and list
 * adapters. Adapters, animations and the video event bus are created lazily, and the fare info
 * adapter gets the bus's callbacks, so list playback and videoPlayerEvents share one bus. The
 * first animated render chains two animations. The fare list animation hides the split details,
 * and the split animation then reveals them and clears shouldAnimate.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentsummary

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController

import app.paymentsummary.FareInfoListAdapter
import app.paymentsummary.InclusionListAdapter
import color.parse
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RibPaymentSummaryBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.paymentsummary3.PaymentDueType
import app.payment.summary.OrderSummaryEvents
import app.payment.summary.PaymentSummaryVM
import swipe.SwipeDirection
import viewext.clicks
import swipe.swipeStream
import extensions.visibility
import app.symeza.CyleLiaBannerVM
import app.video.ui.VideoEvent
import videoplayer.VideoPlayerEventBus
import app.ui.view.setTextOrHide
import app.ui.view.setVisibility

class PaymentSummaryView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibPaymentSummaryBinding>(
    context, attrs, defStyle,
    RibPaymentSummaryBinding::bind
  ),
  OrderSummaryEvents {

  /**
   * Kept as a Lazy that videoPlayBackHandler delegates to; building the fare info adapter reads
   * videoPlayBackHandler, so it creates the bus as a side effect.
   */
  private val videoHandlerLazy = lazy { createVideoPlayBackHandler() }
  private val paymentSplitDetailsAnimation by lazy { createSplitDetailsAnimation(context) }
  private val videoPlayBackHandler by videoHandlerLazy
  /**
   * Receives this view so the adapter can be wired to videoPlayBackHandler.callbacks;
   * onFinishInflate forces creation unless the view is in edit mode.
   */
  private val fareInfoAdapterLazy = lazy { createFareInfoAdapter(context, this) }
  private val inclusionAdapterLazy = lazy { createInclusionAdapter(context) }
  private val fareInfoAnimationLazy = lazy { createFareInfoAnimation(context) }
  private val fareInfoAnimation by fareInfoAnimationLazy
  private val fareInfoListAdapter by fareInfoAdapterLazy

  private val inclusionListAdapter by inclusionAdapterLazy

  private fun hideActionButton() {
    binding.statusBtnText.visibility = View.GONE
  }

  private fun createFareInfoAnimation(context: Context): LayoutAnimationController {
    return AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
  }

  private fun createFareInfoAdapter(context: Context, view: PaymentSummaryView): FareInfoListAdapter {
    return FareInfoListAdapter(context, view.videoPlayBackHandler.callbacks)
  }

  /**
   * Falls back to 0 when no digit exists, so the bold span then starts at the beginning of the
   * string.
   */
  private fun String.indexOfFirstDigit(): Int {
    val index = this.indexOfFirst { it.isDigit() }
    return if (index == -1) 0 else index
  }

  private fun createInclusionAdapter(context: Context): InclusionListAdapter {
    return InclusionListAdapter(context)
  }

  private fun createSplitDetailsAnimation(context: Context): Animation {
    return AnimationUtils.loadAnimation(context, R.anim.layout_payment_split_details)
  }

  /**
   * When vm is null the root is hidden and the early return leaves the old texts in place, unseen.
   */
  private fun renderFareAbsentBanner(vm: PaymentSummaryVM.FareAbsentVM?) {
    val bottomSectionBinding = binding.bottomSection
    with(bottomSectionBinding.root) {
      setVisibility(vm != null)
    }

    vm ?: return

    with(bottomSectionBinding) {
      subtitleView.text = vm.messageTxt
      titleView.text = vm.actionBtnLabel
    }
  }

  /**
   * The list and the split layout share one visibility rule. The layout animation only replays
   * while shouldAnimate is still true, so it runs on renders before the split animation finishes.
   */
  private fun renderFarePresent(vm: PaymentSummaryVM.FarePresentVM?) {
    with(binding) {
      fareInfoRecyclerView.visibility(vm != null)
      paymentSplitDetailsLyt.visibility(vm != null)
    }
    vm ?: return
    fareInfoListAdapter.updateItems(vm.fareInfoList)
    renderPaymentSplit(vm.paymentSplitDetailsVM)
    if (shouldAnimate) {
      binding.fareInfoRecyclerView.apply {
        layoutAnimation = fareInfoAnimation
        startLayoutAnimation()
      }
    }
  }

  /**
   * Shares the same null-hides-section pattern; the note title and inclusion items are only
   * touched when vm is present.
   */
  private fun renderInclusions(vm: PaymentSummaryVM.PaymentSplitDetailsVM.InclusionsVM?) {
    with(binding) {
      paymentSummaryInclusionsLyt.visibility(vm != null)
    }
    vm ?: return
    binding.noteText.text = vm.title
    inclusionListAdapter.updateItems(vm.inclusions)
  }

  private fun renderPaymentSplit(vm: PaymentSummaryVM.PaymentSplitDetailsVM) {
    with(binding) {
      paymentSplitHybridExplanationTxt.setTextOrHide(vm.onlinePaymentInfoText)
      titleText.text = vm.cashToCollectLabel
      subtitleText.text = vm.cashCollectibleAmount
    }
    renderInclusions(vm.inclusionsVM)
  }

  /**
   * statusBtnText is shared by three states, checked in priority order: action text wins, the
   * loader alone hides the button, and the timer shows only if neither applies. If no branch
   * matches, the button keeps whatever the previous render left.
   */
  private fun renderOnlinePaymentStatus(vm: PaymentSummaryVM.OnlinePaymentStatusVM?) {
    with(binding) {
      onlinePaymentRefreshTab.setVisibility(vm != null)
    }
    vm ?: return
    with(binding) {
      labelText.text = vm.title
      onlinePaymentRefreshTab.setBackgroundColor(vm.backgroundColor.parse())
      paymentRefreshLoadingState.setVisibility(vm.showLoader)
      when {
        vm.actionBtnTxt != null -> {
          setActionButtonText(actionBtnText = vm.actionBtnTxt)
        }
        vm.showLoader -> {
          hideActionButton()
        }
        vm.timerTxt != null -> {
          setTimerText(timerTxt = vm.timerTxt)
        }
      }
    }
  }

  /**
   * Styles the shared button as a link with blue, bold and underlined text; setTimerText has to
   * undo the underline because both write to the same view.
   */
  private fun setActionButtonText(actionBtnText: String?) {
    with(binding.statusBtnText) {
      visibility = View.VISIBLE
      text = actionBtnText
      setTextColor(Color.parseColor("#0A57FF"))
      setTypeface(typeface, Typeface.BOLD)
      paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
  }

  private fun setTimerText(timerTxt: String?) {
    timerTxt ?: return
    val timerTxtSpannable = SpannableString(timerTxt)
    // Example: for "Refresh in 30s" the first digit is at 11 and the length is 14, so the span
    // covers 11 to 13 and only "30" is bold.
    val digitStartIndex = timerTxt.indexOfFirstDigit()
    // Bold from the first digit up to, but not including, the last character.
    timerTxtSpannable.setSpan(
      StyleSpan(Typeface.BOLD),
      digitStartIndex, timerTxt.length - 1,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    with(binding.statusBtnText) {
      visibility = View.VISIBLE
      text = timerTxtSpannable
      setTextColor(Color.BLACK)
      // Clears only the underline bit that setActionButtonText may have set, keeping the other
      // paint flags.
      paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
  }

  private fun createVideoPlayBackHandler(): VideoPlayerEventBus {
    return VideoPlayerEventBus()
  }

  /**
   * Shows the banner container only for a non-null vm and fills its title and message.
   */
  private fun renderSymezaBanner(vm: CyleLiaBannerVM?) {
    if (vm == null) {
      binding.bannerContainer.visibility = GONE
      return
    }

    binding.bannerContainer.visibility = View.VISIBLE
    binding.bannerTitle.text = vm.title
    binding.bannerMessage.text = vm.text
  }

  /**
   * The first stage of the chain hides the split details as the fare rows start animating in and
   * starts the split animation once they finish.
   */
  private fun attachFareInfoAnimationListener() {
    binding.fareInfoRecyclerView.setLayoutAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationRepeat(animation: Animation?) {
      }

      override fun onAnimationEnd(animation: Animation?) {
        binding.paymentSplitDetailsWithInstructionContainer.startAnimation(
          paymentSplitDetailsAnimation
        )
      }

      override fun onAnimationStart(animation: Animation?) {
        binding.paymentSplitDetailsWithInstructionContainer.setVisibility(false)
      }
    })
  }

  /**
   * The second stage makes the split details visible again and clears shouldAnimate, which stops
   * renderFarePresent from replaying the fare animation.
   */
  private fun attachSplitAnimationListener() {
    paymentSplitDetailsAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationRepeat(animation: Animation?) {
      }

      override fun onAnimationEnd(animation: Animation?) {
        binding.paymentSplitDetailsWithInstructionContainer.setVisibility(true)
        shouldAnimate = false
      }

      override fun onAnimationStart(animation: Animation?) {
      }
    })
  }

  private fun attachAnimationListeners() {
    attachFareInfoAnimationListener()
    attachSplitAnimationListener()
  }

  /**
   * Only left or right swipes count, and each one is reduced to Unit.
   */
  override fun didSwipeActionBtn(): Flow<Unit> {
    return binding.paymentSummaryActionBtn.swipeStream()
      .filter { it == SwipeDirection.RIGHT || it == SwipeDirection.LEFT }
      .map { }
  }

  override fun didTapContactCustomerSupport(): Flow<Unit> {
    return binding.bottomSection.callCustomerSupportBtn.clicks()
  }

  /**
   * The same view carries the action text and the timer, so a tap emits here whichever state is
   * showing.
   */
  override fun didTapRefreshButton(): Flow<Unit> {
    return binding.statusBtnText.clicks()
  }

  // Cleared once the payment split details animation has run.
  private var shouldAnimate = true

  /**
   * Drops both adapters before super; they are set again only in onFinishInflate.
   */
  override fun onDetachedFromWindow() {
    binding.fareInfoRecyclerView.adapter = null
    binding.chargesList.adapter = null
    super.onDetachedFromWindow()
  }

  /**
   * Returns early in edit mode, so layout previews never create the adapters or the video bus.
   * Listeners are attached only while shouldAnimate is set, which is still true at inflation.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    if (isInEditMode) return
    with(binding) {
      fareInfoRecyclerView.adapter = fareInfoListAdapter
      chargesList.adapter = inclusionListAdapter
    }
    if (shouldAnimate) {
      attachAnimationListeners()
    }
  }

  override fun videoPlayerEvents(): Flow<VideoEvent> {
    return videoPlayBackHandler.events
  }

  /**
   * Reading this flow creates the fare info adapter if it does not exist yet, and with it the
   * video bus.
   */
  override fun didTapDetails(): Flow<Unit> {
    return fareInfoListAdapter.detailsClicks
  }

  override fun didTapInclusionItem(): Flow<PaymentDueType> {
    return inclusionListAdapter.itemClicks
  }

  /**
   * Fills the sections top-down. Title, fare absent banner, fare present content, action label,
   * online payment status and the banner are each redrawn on every call from the given model.
   */
  override fun render(vm: PaymentSummaryVM) {
    with(binding) {
      buttonText.text = vm.title
    }
    renderFareAbsentBanner(vm.fareAbsentVM)
    renderFarePresent(vm.farePresentVM)
    with(binding) { paymentSummaryActionBtn.text = vm.actionBtnLabel }
    renderOnlinePaymentStatus(vm.onlinePaymentStatusVM)
    renderSymezaBanner(vm.cyleLiaBannerVM)
  }
}
