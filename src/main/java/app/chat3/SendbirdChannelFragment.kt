/*
 * Customizes the Sendbird UIKit channel screen. onCreateModule swaps in a toolbar header and a
 * custom input component, onCreateViewModel supplies a view model keyed by channel URL, and
 * onBeforeReady installs an adapter that can place phone calls. The fragment is its own
 * main-thread coroutine scope. Binding the input component starts two collectors, one sending
 * canned custom messages and one opening the attachment sheet, and onDestroyView cancels them.
 * Every outgoing or edited user or file message is stamped with the customType field; the
 * custom-message and contact paths set it only for their own send and then reset it to None. The
 * attachment sheet routes camera, gallery, document and contact picks, turning any thrown
 * exception into an error toast.
 */
package app.chat3

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.chat.CustomTypeChannelViewModel
import app.chat.CustomTypeViewModelFactory
import app.chat.list.MessageListAdapter
import app.chat.ui.SendbirdMessageInputComponent
import app.chat.ui.ToolbarChannelHeader
import `in`.porter.kmputils.instrumentation.telephony.CallPhoneFactory as PermissionCheckerFactory
import app.trip.quickreply.MessageKind
import app.trip.quickreply.QuickReplyPrompt
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.model.DialogListItem
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelModule
import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import com.sendbird.uikit.modules.components.MessageInputComponent
import com.sendbird.uikit.utils.DialogUtils
import com.sendbird.uikit.vm.ChannelViewModel
import com.sendbird.uikit.widgets.MessageInputView
import contacts.share.ContactShareController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import localization2.LocaleProvider
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelActivity
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import resources.ids.DrawableIds
import resources.ids.StringIds

/**
 * Delegating CoroutineScope gives the fragment a Main-dispatched scope with its own Job; the
 * collectors and the phone-call launches live there until onDestroyView cancels its children.
 */
internal class SendbirdChannelFragment : ChannelFragment(), CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * Resolved lazily, first read in onCreateModule; it is null when the host is not a
     * SendbirdChannelActivity or its baseRIBComponent is null.
     */
    private val localeProvider: LocaleProvider? by lazy { createLocaleProvider { activity } }
    /**
     * The onBefore hooks copy this kind onto every outgoing message; it stays None except during
     * the custom-message and contact sends.
     */
    private var customType: MessageKind = MessageKind.None

    override fun onCreateModule(args: Bundle): ChannelModule {
        val channelModule = super.onCreateModule(args)
        // The prompt is null when the extra is missing or holds another Parcelable type, and a
        // missing display name becomes an empty header title.
        val customMessageType = args.getParcelable<Parcelable>(EXTRA_CUSTOM_MESSAGE_TYPE) as? QuickReplyPrompt
        val windowDisplayName = args.getString(EXTRA_WINDOW_DISPLAY_NAME) ?: ""

        channelModule.headerComponent = ToolbarChannelHeader(windowDisplayName)
        channelModule.inputComponent = SendbirdMessageInputComponent(this, customMessageType, localeProvider)
        return channelModule
    }

    override fun onCreateViewModel(): ChannelViewModel {
        val channelUrl = arguments?.getString("KEY_CHANNEL_URL", "") ?: ""
        val factory = CustomTypeViewModelFactory(channelUrl)
        val provider = ViewModelProvider(this, factory)
        // Keying by channel URL gives one view model per channel in this fragment's store; a
        // missing URL argument becomes the empty-string key.
        return provider.get(channelUrl, CustomTypeChannelViewModel::class.java)
    }

    override fun onBeforeReady(status: ReadyStatus, module: ChannelModule, viewModel: ChannelViewModel) {
        super.onBeforeReady(status, module, viewModel)
        // If the channel has not loaded yet, the module keeps its default adapter.
        val channel = viewModel.getChannel() ?: return
        module.messageListComponent.adapter = createMessageListAdapter(channel)
    }

    override fun onBeforeSendUserMessage(params: UserMessageCreateParams) {
        super.onBeforeSendUserMessage(params)
        // Runs for each user message sent, so the current customType value rides along; file sends
        // and edits below follow the same rule.
        params.customType = customType.value
    }

    override fun onBeforeSendFileMessage(params: FileMessageCreateParams) {
        super.onBeforeSendFileMessage(params)
        params.customType = customType.value
    }

    override fun onBeforeUpdateUserMessage(params: UserMessageUpdateParams) {
        super.onBeforeUpdateUserMessage(params)
        params.customType = customType.value
    }

    override fun onBindChannelHeaderComponent(headerComponent: ChannelHeaderComponent, viewModel: ChannelViewModel, channel: GroupChannel?) {
        super.onBindChannelHeaderComponent(headerComponent, viewModel, channel)
        (headerComponent as? ToolbarChannelHeader)?.apply {
            (module.headerComponent as ToolbarChannelHeader).apply {
                setNavigationClickListener { onNavigationClick() }
            }
        }
    }

    override fun onBindMessageInputComponent(inputComponent: MessageInputComponent, viewModel: ChannelViewModel, channel: GroupChannel?) {
        // After the default binding, two collectors start on the fragment scope; each collect
        // suspends until onDestroyView cancels the scope's children, so both live as long as the
        // view.
        super.onBindMessageInputComponent(inputComponent, viewModel, channel)
        (inputComponent as? SendbirdMessageInputComponent)?.apply {
            (module.messageInputComponent as SendbirdMessageInputComponent).let { messageInputComponent ->
                launch { CustomMessageCollector()(messageInputComponent) }
                launch { LeftInputCollector()(messageInputComponent) }
            }
        }
    }

    private fun onNavigationClick() {
        // Back navigation is handed to the host activity's back handling.
        requireActivity().onBackPressed()
    }

    override fun showMediaSelectDialog() {
        // Skips the sheet when the fragment is detached or the activity is finishing, since
        // requireContext below throws without a context.
        if (context == null || fragmentManager == null || activity == null || activity?.isFinishing == true) {
            return
        }
        val items = buildMediaItems()
        DialogUtils.showListBottomDialog(
            requireContext(),
            items,
            MediaItemClickListener()
        )
    }

    private inner class MediaItemClickListener : OnItemClickListener<DialogListItem> {
        override fun onItemClick(view: View, position: Int, item: DialogListItem) {
            // Item keys are the same StringIds used as labels in buildMediaItems, so they double
            // as action identifiers; an unmatched key does nothing.
            val key = item.key
            try {
                when (key) {
                    StringIds.sb_text_channel_input_camera -> takeCamera()
                    StringIds.sb_text_channel_input_gallery -> takePhoto()
                    StringIds.sb_text_channel_input_document -> takeFile()
                    StringIds.sb_text_channel_input_contact -> attachContactPicker()
                }
            } catch (e: Exception) {
                // Any exception from the chosen action becomes a toast specific to that option
                // instead of propagating out of the click.
                showToastError(key)
            }
        }

        private fun showToastError(key: Int) {
            when (key) {
                StringIds.sb_text_channel_input_camera -> toastError(StringIds.sb_text_error_open_camera)
                StringIds.sb_text_channel_input_gallery -> toastError(StringIds.sb_text_error_open_gallery)
                StringIds.sb_text_channel_input_document -> toastError(StringIds.sb_text_error_open_file)
                StringIds.sb_text_channel_input_contact -> toastError(StringIds.sb_text_error_open_contact)
            }
        }

        private fun attachContactPicker() {
            // Each attach passes a fresh ContactShareListener, which sends the picked contact as a
            // message.
            contactPicker.attach(ContactShareListener())
        }
    }

    private inner class LeftInputCollector {
        suspend operator fun invoke(inputComponent: SendbirdMessageInputComponent) {
            inputComponent.leftInputClickStream.collect {
                // Every click on the input's left button reopens the attachment sheet.
                showMediaSelectDialog()
            }
        }
    }

    private inner class CustomMessageCollector {
        suspend operator fun invoke(inputComponent: SendbirdMessageInputComponent) {
            inputComponent.customMessageClickStream.collect { customMessage ->
                sendCustomMessage(customMessage, inputComponent)
            }
        }

        private fun sendCustomMessage(customMessage: String, inputComponent: SendbirdMessageInputComponent) {
            // customType is set only around sendUserMessage, so onBeforeSendUserMessage stamps
            // CustomMessage on this message alone; resetting to None afterwards keeps later
            // ordinary sends untagged, and the input returns to DEFAULT mode.
            UserMessageCreateParams().apply {
                message = customMessage
            }.let { params ->
                customType = MessageKind.CustomMessage
                sendUserMessage(params)
                inputComponent.requestInputMode(MessageInputView.Mode.DEFAULT)
                customType = MessageKind.None
            }
        }
    }

    private inner class ContactShareListener : ContactShareController.ShareCallback {
        override fun onShareContact(contact: PorterContact) {
            val inputComponent = module.messageInputComponent
            // Contacts are sent only through the custom input component, and otherwise the pick is
            // dropped. The text joins name and mobile with a comma: name "A" and mobile "1234"
            // give "A,1234".
            if (inputComponent is SendbirdMessageInputComponent) {
                val params = UserMessageCreateParams().apply {
                    message = "${contact.name},${contact.mobile}"
                }
                // Same set, send and reset pattern as custom messages, tagging this one as
                // Contact.
                customType = MessageKind.Contact
                sendUserMessage(params)
                inputComponent.requestInputMode(MessageInputView.Mode.DEFAULT)
                customType = MessageKind.None
            }
        }
    }

    /**
     * Built on first access, which is either a contact pick or the detach in onDestroyView;
     * construction casts the activity, so the host must be a SendbirdChannelActivity.
     */
    private val contactPicker: ContactShareController by lazy { createContactPicker { activity } }

    /**
     * The sheet shows items in this order, and every key must match a branch in
     * MediaItemClickListener.
     */
    private fun buildMediaItems() = arrayOf(
        DialogListItem(StringIds.sb_text_channel_input_camera, DrawableIds.ic_camera_icon),
        DialogListItem(StringIds.sb_text_channel_input_gallery, DrawableIds.ic_gallery_icon),
        DialogListItem(StringIds.sb_text_channel_input_document, DrawableIds.ic_file_icon),
        DialogListItem(StringIds.sb_text_channel_input_contact, DrawableIds.ic_contact_icon),
    )

    private fun createLocaleProvider(activityProvider: () -> Activity?): LocaleProvider? =
        (activityProvider() as? SendbirdChannelActivity)?.baseRIBComponent?.localeProvider

    private fun createContactPicker(activityProvider: () -> Activity?): ContactShareController =
        ContactShareController(activityProvider() as SendbirdChannelActivity)

    private fun createMessageListAdapter(channel: GroupChannel): MessageListAdapter {
        // Unlike createLocaleProvider, this casts directly, so any other host activity throws
        // here.
        val baseRIBComponent = (activity as SendbirdChannelActivity).baseRIBComponent
        val callPhone = PermissionCheckerFactory()
            .create(
                requireActivity(),
                baseRIBComponent.resolvingPermissionChecker(),
            )
        // Calls from message items run in a coroutine on the fragment scope, so a pending call is
        // cancelled when the view is destroyed; retryFailedMessage is enabled.
        return MessageListAdapter(
            channel,
            retryFailedMessage = true,
            callContact = { number ->
                launch { callPhone(number) }
            },
        )
    }

    override fun onDestroyView() {
        // The picker is detached and the scope's coroutines cancelled before the superclass tears
        // down the view.
        contactPicker.detach()
        // cancelChildren leaves the scope's Job active, so a recreated view can launch its
        // collectors again.
        coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    companion object {
        /**
         * Bundle keys read by onCreateModule.
         */
        private const val EXTRA_CUSTOM_MESSAGE_TYPE = "custom_message_type"
        private const val EXTRA_WINDOW_DISPLAY_NAME = "window_display_name"
    }
}
