/*
 * Supplies a custom Sendbird message input. onCreateView inflates ChatInputBinding, then initViews
 * starts collecting quick-reply panel clicks in the injected coroutine scope, attaches a text
 * watcher and wires the right button. requestInputMode writes the shared mode field and swaps the
 * right button's click handler, and notifyDataChanged reads that field to decide where message
 * text goes. Most view operations quietly do nothing until the binding exists;
 * leftInputClickStream throws instead.
 */
package app.chat.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.modules.components.MessageInputComponent
import com.sendbird.uikit.widgets.MessageInputView.Mode
import app.trip.quickreply.QuickReplyPrompt
import app.trip.quickreply.TripMessageProvider
import viewext.clicks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import databinding.ChatInputBinding
import adapter.CustomMessageAdapter
import localization2.LocaleProvider
import localization2.LocaleStringProvider
import `in`.porter.kmputils.commons.localization.EnglishLocale

internal class SendbirdMessageInputComponent(
    private val coroutineScope: CoroutineScope,
    private val customMessageType: QuickReplyPrompt?,
    private val localeProvider: LocaleProvider?,
) : MessageInputComponent(), CoroutineScope by coroutineScope {
    private var groupChannel: GroupChannel? = null
    private var binding: ChatInputBinding? = null
    /**
     * Created on first access, so the quick-reply list is built from the locale and prompt at that
     * moment. Reading customMessageClickStream or setting up the panel triggers it.
     */
    private val customMessageAdapter: CustomMessageAdapter by lazy { createCustomMessageAdapter(this) }
    private var mode: Mode = Mode.DEFAULT

    val customMessageClickStream: Flow<String>
        get() = customMessageAdapter.customMessageClickStream

    companion object {
        /**
         * This is the only tag updateCustomMessageVisibility acts on; any other string leaves the
         * views unchanged.
         */
        private const val MODE_CUSTOM_MESSAGE = "MODE_CUSTOM_MESSAGE"

        private fun createCustomMessageAdapter(component: SendbirdMessageInputComponent): CustomMessageAdapter {
            return CustomMessageAdapter(component.getTripMessages())
        }
    }

    /**
     * Picks the quick-reply strings for the prompt type, localized with the provider's current
     * locale, or English when the provider or its locale is null. A null or unlisted prompt yields
     * an empty list, so the panel has no entries.
     */
    private fun getTripMessages(): List<String> {
        val currLocale = localeProvider?.currLocale ?: EnglishLocale
        val localeStringProvider = LocaleStringProvider(currLocale)
        return when (customMessageType) {
            QuickReplyPrompt.PickupPrompt.PickupArrived -> {
                TripMessageProvider.getAllocatedTripMessages(
                    localeStringProvider
                )
            }

            QuickReplyPrompt.PickupPrompt.PickupDelayed -> {
                TripMessageProvider.getStartedTripMessages(
                    localeStringProvider
                )
            }

            QuickReplyPrompt.DropPrompt.DropDelivered -> {
                TripMessageProvider.getAcceptedTripMessages(
                    localeStringProvider
                )
            }

            QuickReplyPrompt.DropPrompt.DropDelayed -> {
                TripMessageProvider.getEndedTripMessages(
                    localeStringProvider
                )
            }

            QuickReplyPrompt.DropPrompt.DropLocation -> {
                TripMessageProvider.getLiveTripMessages(
                    localeStringProvider
                )
            }

            else -> emptyList()
        }
    }

    override fun getEditTextView(): EditText? = binding?.editText
    /**
     * Throws if read before onCreateView has created the binding. Because this is a getter, each
     * read builds a new Flow from the current button.
     */
    val leftInputClickStream: Flow<Unit>
        get() = binding?.leftInputButton?.clicks() ?: error("Binding is not available")

    override fun getRootView(): View? = binding?.root

    override fun notifyChannelChanged(channel: GroupChannel) {
        super.notifyChannelChanged(channel)
        groupChannel = channel
    }

    override fun notifyDataChanged(
        message: BaseMessage?,
        channel: GroupChannel,
        defaultValue: String,
    ) {
        super.notifyDataChanged(message, channel, defaultValue)

        // Before onCreateView there are no views to fill, so only the base class is updated.
        val binding = binding ?: return

        // In QUOTE_REPLY the quote strip shows the message text, and in EDIT the editor is
        // prefilled with it; a null message leaves both untouched. Any other mode puts
        // defaultValue in the editor.
        when (mode) {
            Mode.QUOTE_REPLY -> {
                message?.let {
                    binding.quoteView.text = it.message
                    binding.quoteView.visibility = View.VISIBLE
                }
            }

            Mode.EDIT -> message?.let { binding.editText.setText(it.message) }
            else -> binding.editText.setText(defaultValue)
        }
    }

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        args: Bundle?,
    ): View {
        // The binding must be set before initViews, which reads it to wire listeners and the
        // panel.
        binding = ChatInputBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false,
        )
        initViews(context)

        return binding?.root
            ?: throw IllegalStateException("Binding could not be inflated")
    }

    /**
     * Saves the old mode before overwriting it, so onInputModeChanged receives both, e.g. DEFAULT
     * then EDIT.
     */
    override fun requestInputMode(mode: Mode) {
        val previousMode = this.mode
        this.mode = mode

        when (mode) {
            Mode.QUOTE_REPLY -> setupQuoteReplyMode()
            Mode.EDIT -> setupEditMode()
            else -> setupDefaultMode()
        }

        onInputModeChanged(previousMode, mode)
    }

    private fun setupDefaultMode() {
        val binding = binding ?: return
        binding.rightButton.setOnClickListener(::onRightButtonClick)
        binding.quoteView.visibility = View.GONE
    }

    private fun setupQuoteReplyMode() {
        val binding = binding ?: return
        binding.rightButton.setOnClickListener(::onQuoteRightClick)
    }

    private fun setupEditMode() {
        val binding = binding ?: return
        binding.rightButton.setOnClickListener(::onEditSaveClick)
        binding.quoteView.visibility = View.GONE
    }

    private fun onEditSaveClick(view: View) {
        onEditModeSaveButtonClicked(view)
    }

    private fun onRightButtonClick(view: View) {
        onInputRightButtonClicked(view)
    }

    private fun onReplyRightClick(view: View) {
        onInputRightButtonClicked(view)
    }

    private fun onQuoteRightClick(view: View) {
        onInputRightButtonClicked(view)
    }

    /**
     * If the binding is null, the elvis return exits before any watcher is added.
     */
    private fun addTextWatcher() {
        binding
            ?.editText
            ?.addTextChangedListener(InputTextWatcher(binding ?: return, this))
    }

    /**
     * Suspends for as long as the panel's click flow keeps emitting, and every click hides the
     * quote view.
     */
    private suspend fun observeCustomMessageClicks(context: Context) = binding?.let { binding ->
        with(binding) {
            customMessagePanel.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            customMessagePanel.adapter = customMessageAdapter

            customMessagePanel.clicks().collect {
                updateCustomMessageVisibility(MODE_CUSTOM_MESSAGE)
            }
        }
    }

    private fun initViews(context: Context) {
        // Runs in the injected scope, so the rest of setup is not blocked and collection stops
        // when that scope is cancelled.
        launch {
            observeCustomMessageClicks(context)
        }
        addTextWatcher()

        binding?.let {
            // Until requestInputMode runs, the right button goes through the plain input-click
            // path.
            it.rightButton.setOnClickListener(::onReplyRightClick)
        }
    }

    private fun updateCustomMessageVisibility(mode: String) {
        binding?.let {
            when (mode) {
                MODE_CUSTOM_MESSAGE -> {
                    it.quoteView.visibility = View.GONE
                }
            }
        }
    }

    private class InputTextWatcher(
        private val binding: ChatInputBinding,
        private val component: SendbirdMessageInputComponent
    ) : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            // No-Op
        }

        /**
         * The send button shows only while the editor holds text, e.g. hidden at length 0 and
         * shown at length 1; the change is then forwarded to the base component.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.rightButton.visibility =
                if (s.isNotEmpty()) View.VISIBLE else View.GONE
            component.onInputTextChanged(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable) {
            // No-Op
        }
    }
}
