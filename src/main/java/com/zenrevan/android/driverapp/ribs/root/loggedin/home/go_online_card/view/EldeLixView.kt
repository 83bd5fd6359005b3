/*
 * Renders the go-online card in one of two layouts, chosen on every render by the view model's
 * canUseSwipeButtonV2. The legacy layout has a swipe button, a hint, a message and optional HTML
 * consent text, and the other has a Compose footer with its own swipe control. Swipes from either
 * layout and consent link clicks feed the flows returned by actionBtnSwipeEvents and
 * onConsentHyperlinkClicked. setOrderAssistant must run before the view is attached, because
 * attach and detach read the assistant and the button flag it sets.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_card.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.assistant.ViewEventHandler
import app.theme.GREY_CBD5E1
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant
import com.zenrevan.android.driverapp.databinding.RibGoOnlineBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseLinearLayoutV2
import app.common.RecordingExceptionHandler
import app.common.newMutableSharedFlow
import ui.commoncomposeviews.HtmlTextWithDecoratedLinks
import allera.toColor
import home.footer.HomeFooterComposeView
import app.dalrivik.EldeLixView2
import app.dalrivik.EldeLixViewModel
import app.hyperlink.HyperlinkData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.ui.swipebutton.SwipeButtonColors
import swipe.SwipeDirection
import app.ui.view.setMargins
import swipe.swipeStream
import app.ui.view.dpToPx
import app.ui.view.getColor
import ui.pmodifiers.BorderType
import ui.pmodifiers.sideBorder

class EldeLixView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseLinearLayoutV2<RibGoOnlineBinding>(context, attrs, defStyle, BindingFactory),
    EldeLixView2 {
    // Turns an inflated view into a RibGoOnlineBinding through the generated bind method, and is
    // passed to the base class constructor.
    private object BindingFactory : Function1<View, RibGoOnlineBinding> {

        override fun invoke(view: View): RibGoOnlineBinding {
            return RibGoOnlineBinding.bind(view)
        }
    }

    // Assigned only in setOrderAssistant, and as a lateinit any start, stop or event call before
    // that throws UninitializedPropertyAccessException.
    private lateinit var dummyOrderAssistant: ViewEventHandler<DummyOrderAssistant.Event2>

    // Keeps the pending GO_ONLINE launch so that a repeated render cancels it before starting
    // another, which leaves at most one in flight.
    private var dummyOrderJob: Job? = null
    // Carries swipes from the Compose footer, and actionBtnSwipeEvents merges them with the legacy
    // button's swipes.
    private val swipeEvents = newMutableSharedFlow<Unit>()
    // Set only after handleEvent returns, so a render while the launch is pending cancels it and
    // launches again.
    private var dummyOrderEmitted = false
    private var v2ButtonEnabled = false

    // SupervisorJob stops one failed child from cancelling its siblings, and the Main dispatcher
    // runs emissions and assistant calls on the UI thread.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val consentLinkClicks = newMutableSharedFlow<HyperlinkData>()

    // Sends the GO_ONLINE event to the dummy order assistant once, only for the old button.
    private fun publishOldDummyOrderEvent() {
        // Guards only the call to launch, since exceptions thrown inside the launched coroutine do
        // not reach this catch.
        try {
            if (v2ButtonEnabled.not() && dummyOrderEmitted.not()) {
                dummyOrderJob?.cancel()
                dummyOrderJob = scope.launch {
                    dummyOrderAssistant.handleEvent(DummyOrderAssistant.Event2.GO_ONLINE, false)
                    dummyOrderEmitted = true
                }
            }
        } catch (ex: Exception) {
            scope.launch {
                RecordingExceptionHandler(ex)
            }
        }
    }

    private fun renderConsentText(consentText: String) {
        val composeView = binding.composeView
        // Adds a 16dp top margin to the hint before the consent text appears, and requestLayout
        // then applies the new margin.
        binding.goOnlineButtonHintview.setMargins(top = binding.goOnlineButtonHintview.dpToPx(16f).toInt())
        binding.goOnlineButtonHintview.requestLayout()
        composeView.visibility = View.VISIBLE
        // setContent replaces any earlier composition, so rendering the consent text again redraws
        // it and does not add a second copy.
        composeView.setContent {
            val textStyle = TextStyle(
                color = colorResource(R.color.neutral2),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium)),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
            HtmlTextWithDecoratedLinks(
                htmlText = consentText,
                textStyle = textStyle,
                linkColor = colorResource(id = R.color.blue1),
                onLinkClick = ::onLinkClicked,
            )
        }
    }

    private fun onLinkClicked(linkUrl: String, linkTitle: String) {
        // emit may suspend, so it runs in a coroutine because the link callback itself is not
        // suspending.
        scope.launch {
            consentLinkClicks.emit(HyperlinkData(linkUrl, linkTitle))
        }
    }

    override fun actionBtnSwipeEvents(): Flow<Unit> {
        // Combines two sources into one Unit stream: right or left swipes on the legacy button,
        // with every other direction dropped, and swipes from the footer.
        return merge(
            binding
                .goOnlineBtn
                .swipeStream()
                .filter { swipeEvent ->
                    swipeEvent == SwipeDirection.RIGHT || swipeEvent == SwipeDirection.LEFT
                }
                .map { Unit },
            swipeEvents,
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the legacy button uses the assistant, and with the v2 button it is never started.
        if (v2ButtonEnabled.not()) {
            dummyOrderAssistant.start(this)
        }
    }

    override fun onConsentHyperlinkClicked(): Flow<HyperlinkData> {
        return consentLinkClicks
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping the assistant and cancelling the scope's children happen only on the old-button
        // path. The scope itself stays active, so link clicks after a reattach are still emitted.
        if (v2ButtonEnabled.not()) {
            dummyOrderAssistant.stop()
            // Also cancels a GO_ONLINE launch that has not finished, which leaves
            // dummyOrderEmitted false so that a later render can send the event again.
            scope.coroutineContext.cancelChildren()
        }
    }

    // Must be called before attachment, because onAttachedToWindow and onDetachedFromWindow branch
    // on both values stored here.
    fun setOrderAssistant(
        dummyOrderAssistant: ViewEventHandler<DummyOrderAssistant.Event2>,
        isV2Button: Boolean,
    ) {
        this.dummyOrderAssistant = dummyOrderAssistant
        this.v2ButtonEnabled = isV2Button
    }

    // Each call applies the whole state again. For example, canUseSwipeButtonV2 true shows
    // goOnlineCompose, hides the hint and message and sets a neutral2 background, while false does
    // the reverse with neutral5.
    override fun render(vm: EldeLixViewModel) {
        if (vm.showAssistant) {
            publishOldDummyOrderEvent()
        }

        val consentText = vm.consentText
        // On the v2 layout the footer shows the consent text through htmlText, so the separate
        // compose view is skipped.
        if (consentText != null && vm.canUseSwipeButtonV2.not()) {
            renderConsentText(consentText)
        }

        binding.goOnlineCompose.visibility = if (vm.canUseSwipeButtonV2) View.VISIBLE else View.GONE
        binding.goOnlineButtonHintview.visibility = if (vm.canUseSwipeButtonV2) View.GONE else View.VISIBLE
        binding.goOnlineMsg.visibility = if (vm.canUseSwipeButtonV2) View.GONE else View.VISIBLE
        val bgColor = (if (vm.canUseSwipeButtonV2) R.color.neutral2 else R.color.neutral5)
        binding.root.setBackgroundColor(binding.root.getColor(bgColor))
        if (vm.canUseSwipeButtonV2) {
            binding.goOnlineCompose.setContent {
                HomeFooterComposeView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .sideBorder(
                            borderType = BorderType.TopBorder,
                            width = 1.dp,
                            color = GREY_CBD5E1.toColor(),
                        ),
                    text = vm.btnLabel,
                    swipedText = vm.btnLabel,
                    errorMessage = vm.errorMsg,
                    swipeEnabled = true,
                    swipeButtonColors = SwipeButtonColors.default,
                    htmlText = vm.consentText,
                    onLinkClicked = ::onHyperlinkClicked,
                    onSwiped = ::onFooterButtonClicked,
                )
            }
        } else {
            // The legacy layout shows the labels as plain text on the existing views, so nothing
            // is composed here.
            binding.goOnlineBtn.text = vm.btnLabel
            binding.goOnlineMsg.text = vm.msgLabel
        }
    }

    // Uses the same stream as the legacy consent links, so the collector receives clicks from
    // either layout.
    private fun onHyperlinkClicked(hyperlink: HyperlinkData) {
        scope.launch {
            consentLinkClicks.emit(hyperlink)
        }
    }

    private fun onFooterButtonClicked() {
        // tryEmit does not suspend, so the Compose swipe callback can call it directly without a
        // coroutine.
        swipeEvents.tryEmit(Unit)
    }

    companion object
}
