/*
 * Customizes the Sendbird UIKit channel screen with a titled header, a custom input component, a
 * view model keyed by channel URL, a message list adapter that renders maps and tappable phone
 * numbers, and location and contact sharing in the attachment dialog. The fragment arguments are
 * read first by onCreateModule and onCreateViewModel, and the adapter is installed in
 * onBeforeReady once a channel exists. When the input component is bound, two coroutines collect
 * its streams: one sends custom messages and the other opens the media dialog. Every custom send
 * sets pendingCustomType, calls sendUserMessage and then resets it to None. The onBeforeSend hooks
 * copy that field into the outgoing params, so the tag only reaches a message if the hook runs
 * inside the sendUserMessage call, before the reset.
 */
package `in`.porter.kmputils.flux.components.sendbird.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import attachments.ContactComponent
import attachments.LocationComponent
import telephony.CallPhone
import chatcomponents.CustomHeaderComponent
import chatcomponents.CustomMessageInputComponent
import chatviewmodel.ChannelViewModelFactory
import chatviewmodel.ChannelViewModelImpl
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
import contacts.ContactInfo
import `in`.porter.kmputils.chat.sendbird.android.entities.CustomMessageKind
import `in`.porter.kmputils.chat.sendbird.android.entities.CustomMessageType
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelActivity
import `in`.porter.kmputils.instrumentation.R
import `in`.porter.kmputils.instrumentation.telephony.CallPhoneFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import location.PorterLocation
import locationpicker.DefaultLocationPicker
import locationpicker.LocationPicker
import messagelist.MessageListAdapter

class SendbirdChannelFragment : ChannelFragment(), CoroutineScope {
    /**
     * Delegates to the private scope, so every launch in this fragment runs on the main dispatcher
     * and is cancelled by onDestroyView.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    /**
     * CoroutineScope adds a Job when the context has none, so cancelChildren in onDestroyView
     * stops the launched work but leaves the scope usable for a later view.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    // Custom type stamped onto outgoing messages; set only while a custom message is being sent.
    var pendingCustomType: CustomMessageKind = CustomMessageKind.None

    /**
     * Created on first use and casts the host activity, so the fragment must be hosted by
     * SendbirdChannelActivity. onDestroyView calls detach on it, which creates the component even
     * if it was never used.
     */
    private val contactComponent: ContactComponent by lazy {
        ContactComponent(activity as SendbirdChannelActivity)
    }
    private val locationComponent: LocationComponent by lazy {
        LocationComponent(activity as SendbirdChannelActivity)
    }

    override fun onCreateModule(args: Bundle): ChannelModule {
        val module = super.onCreateModule(args)
        // as? yields null when the argument is missing or is another Parcelable type, and that
        // null is passed on to the input component.
        val customType = args.getParcelable<Parcelable>(ARGUMENT_CUSTOM_TYPE) as? CustomMessageType
        // A missing title falls back to an empty string rather than null.
        val customTitle = args.getString(ARGUMENT_TITLE) ?: ""
        module.headerComponent = CustomHeaderComponent(customTitle)
        module.setInputComponent(CustomMessageInputComponent(this, customType))
        return module
    }

    /**
     * A missing arguments bundle or channel URL falls back to an empty URL. The URL is also used
     * as the ViewModelProvider key, so each channel URL gets its own view model instance within
     * this fragment's store.
     */
    override fun onCreateViewModel(): ChannelViewModel {
        val arguments = arguments ?: Bundle()
        val channelUrl = arguments.getString(KEY_CHANNEL_URL, "")
        val factory = ChannelViewModelFactory(channelUrl)
        return ViewModelProvider(this, factory).get(channelUrl, ChannelViewModelImpl::class.java)
    }

    override fun onBeforeReady(status: ReadyStatus, module: ChannelModule, viewModel: ChannelViewModel) {
        super.onBeforeReady(status, module, viewModel)
        val channel = viewModel.channel
        // Without a loaded channel the module keeps the adapter set up by the superclass.
        if (channel == null) return
        module.messageListComponent.adapter = createMessageListAdapter(channel)
    }

    /**
     * The call handler checks permissions through the resolving permission checker from the
     * activity's component. The map callback and the call handler are function objects, so taps
     * inside message rows go back into this fragment.
     */
    private fun createMessageListAdapter(channel: GroupChannel): MessageListAdapter {
        val appComponent = (activity as SendbirdChannelActivity).baseRIBComponent
        val callPhone = CallPhoneFactory().create(
            activity = requireActivity(),
            permissionChecker = appComponent.resolvingPermissionChecker()
        )

        return MessageListAdapter(
            channel = channel,
            mapMode = true,
            locationMapCallback = LocationShareCallback(DefaultLocationPicker(activity as Context)),
            callNumberHandler = CallNumberHandler(callPhone),
            googleApiKey = appComponent.appInfo().googleApiKey
        )
    }

    override fun onBindChannelHeaderComponent(
        headerComponent: ChannelHeaderComponent,
        viewModel: ChannelViewModel,
        channel: GroupChannel?,
    ) {
        super.onBindChannelHeaderComponent(headerComponent, viewModel, channel)
        // The module's header receives the back-arrow listener, which finishes the screen through
        // the activity's back handling.
        if (headerComponent is CustomHeaderComponent) {
            (module.headerComponent as CustomHeaderComponent).navigationClickListener = ::onNavigationClick
        }
    }

    override fun onBindMessageInputComponent(
        inputComponent: MessageInputComponent,
        viewModel: ChannelViewModel,
        channel: GroupChannel?,
    ) {
        super.onBindMessageInputComponent(inputComponent, viewModel, channel)
        // Both collectors run in the fragment scope on the main thread and stay active until
        // onDestroyView cancels the scope's coroutines.
        if (inputComponent is CustomMessageInputComponent) {
            val customInputComponent = module.messageInputComponent as CustomMessageInputComponent
            // Each collector suspends inside collect until the scope's children are cancelled.
            launch { CustomMessageSender().invoke(customInputComponent) }
            launch { LeftInputClickHandler().invoke(customInputComponent) }
        }
    }

    private fun onNavigationClick(view: View) {
        goBack()
    }

    private fun goBack() {
        requireActivity().onBackPressed()
    }

    /**
     * Detaches the pickers and stops the stream collectors and pending calls before the superclass
     * tears down the view.
     */
    override fun onDestroyView() {
        contactComponent.detach()
        locationComponent.detach()
        coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    override fun showMediaSelectDialog() {
        // No dialog is shown once the fragment has lost its context or fragment manager, or while
        // the activity is finishing.
        if (context == null || fragmentManager == null) return
        if (activity == null || activity?.isFinishing == true) return
        DialogUtils.showListBottomDialog(requireContext(), getMediaDialogItems(), MediaSelectClickListener())
    }

    /**
     * The string resource of each item also serves as its key, and MediaSelectClickListener
     * matches on that key.
     */
    private fun getMediaDialogItems(): Array<DialogListItem> {
        return arrayOf(
            DialogListItem(R.string.sb_text_channel_input_camera, R.drawable.ic_camera_icon),
            DialogListItem(R.string.sb_text_channel_input_gallery, R.drawable.ic_gallery_icon),
            DialogListItem(R.string.sb_text_channel_input_document, R.drawable.ic_file_icon),
            DialogListItem(R.string.sb_text_channel_input_location, R.drawable.ic_location_icon),
            DialogListItem(R.string.sb_text_channel_input_contact, R.drawable.ic_contact_icon)
        )
    }

    private inner class MediaSelectClickListener : OnItemClickListener<DialogListItem> {
        override fun onItemClick(view: View, position: Int, item: DialogListItem) {
            // Keys that match none of the five items are ignored.
            when (item.key) {
                R.string.sb_text_channel_input_camera -> attachCamera()
                R.string.sb_text_channel_input_gallery -> attachGallery()
                R.string.sb_text_channel_input_document -> attachDocument()
                R.string.sb_text_channel_input_location -> attachLocation()
                R.string.sb_text_channel_input_contact -> attachContact()
                else -> {}
            }
        }

        /**
         * Each attach method turns an exception thrown while opening a picker into a toast,
         * instead of letting it escape the click handler.
         */
        fun attachCamera() {
            try {
                takeCamera()
            } catch (e: Exception) {
                showSelectError(R.string.sb_text_channel_input_camera)
            }
        }

        fun attachGallery() {
            try {
                takePhoto()
            } catch (e: Exception) {
                showSelectError(R.string.sb_text_channel_input_gallery)
            }
        }

        fun attachDocument() {
            try {
                takeFile()
            } catch (e: Exception) {
                showSelectError(R.string.sb_text_channel_input_document)
            }
        }

        fun attachLocation() {
            try {
                locationComponent.attach(LocationShareListener())
            } catch (e: Exception) {
                showSelectError(R.string.sb_text_channel_input_location)
            }
        }

        fun attachContact() {
            try {
                contactComponent.attach(ContactShareListener())
            } catch (e: Exception) {
                showSelectError(R.string.sb_text_channel_input_contact)
            }
        }

        /**
         * Maps the label resource of the failed picker to its error message. An unknown id shows
         * nothing.
         */
        fun showSelectError(resId: Int) {
            when (resId) {
                R.string.sb_text_channel_input_camera -> toastError(R.string.sb_text_error_open_camera)
                R.string.sb_text_channel_input_gallery -> toastError(R.string.sb_text_error_open_gallery)
                R.string.sb_text_channel_input_document -> toastError(R.string.sb_text_error_open_file)
                R.string.sb_text_channel_input_location -> toastError(R.string.sb_text_error_open_location)
                R.string.sb_text_channel_input_contact -> toastError(R.string.sb_text_error_open_contact)
                else -> {}
            }
        }
    }

    /**
     * For ordinary text sends, pendingCustomType is None, so these params carry whatever value
     * None maps to.
     */
    override fun onBeforeSendUserMessage(params: UserMessageCreateParams) {
        super.onBeforeSendUserMessage(params)
        params.customType = pendingCustomType.value
    }

    override fun onBeforeSendFileMessage(params: FileMessageCreateParams) {
        super.onBeforeSendFileMessage(params)
        params.customType = pendingCustomType.value
    }

    /**
     * Edits also receive the current tag, which is None unless the edit happens during a custom
     * send.
     */
    override fun onBeforeUpdateUserMessage(params: UserMessageUpdateParams) {
        super.onBeforeUpdateUserMessage(params)
        params.customType = pendingCustomType.value
    }

    private inner class CustomMessageSender {
        suspend operator fun invoke(customInputComponent: CustomMessageInputComponent) {
            customInputComponent.getCustomMessageClickStream().collect { value ->
                sendCustomMessage(value, customInputComponent)
            }
        }

        /**
         * The sequence is: set CustomMessage, send, reset the input to DEFAULT mode, then set
         * None. If the tag were cleared before sendUserMessage, the hook would stamp None on the
         * message.
         */
        fun sendCustomMessage(message: String, customInputComponent: CustomMessageInputComponent) {
            val params = UserMessageCreateParams()
            params.message = message

            pendingCustomType = CustomMessageKind.CustomMessage
            sendUserMessage(params)

            customInputComponent.requestInputMode(MessageInputView.Mode.DEFAULT)

            pendingCustomType = CustomMessageKind.None
        }
    }

    private inner class LeftInputClickHandler {
        /**
         * Each Unit emitted by the left-side button stream opens the media selection dialog.
         */
        suspend operator fun invoke(customInputComponent: CustomMessageInputComponent) {
            customInputComponent.getLeftInputClickStream()
                .collect(MediaSelectCollector(this@SendbirdChannelFragment))
        }
    }

    /**
     * Holds an explicit reference to the fragment because it is a nested class and not an inner
     * one.
     */
    private class MediaSelectCollector(private val fragment: SendbirdChannelFragment) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            fragment.showMediaSelectDialog()
        }
    }

    private inner class LocationShareListener : LocationComponent.Listener {
        /**
         * Sends nothing if the input component is not the custom one.
         */
        override fun onShareLocation(porterLocation: PorterLocation) {
            val inputComponent = module.messageInputComponent
            if (inputComponent is CustomMessageInputComponent) {
                val params = UserMessageCreateParams()
                // Encodes the location as "lat,lng". For example, lat 12.97 and lng 77.59 give
                // "12.97,77.59", and the Location tag lets the receiving side tell it apart from
                // plain text.
                params.message = "${porterLocation.lat},${porterLocation.lng}"

                pendingCustomType = CustomMessageKind.Location
                sendUserMessage(params)

                inputComponent.requestInputMode(MessageInputView.Mode.DEFAULT)

                pendingCustomType = CustomMessageKind.None
            }
        }
    }

    private inner class ContactShareListener : ContactComponent.Listener {
        override fun onShareContact(contact: ContactInfo) {
            val inputComponent = module.messageInputComponent
            if (inputComponent is CustomMessageInputComponent) {
                val params = UserMessageCreateParams()
                // Encodes the contact as "name,mobile". For example, a name of Alex and a mobile
                // of 98765 give "Alex,98765".
                params.message = "${contact.name},${contact.mobile}"

                // Follows the same set, send, reset order as CustomMessageSender, with the Contact
                // tag applied.
                pendingCustomType = CustomMessageKind.Contact
                sendUserMessage(params)

                inputComponent.requestInputMode(MessageInputView.Mode.DEFAULT)

                pendingCustomType = CustomMessageKind.None
            }
        }
    }

    /**
     * Adapts the location picker to the plain function type the adapter expects, so that tapping a
     * map message opens the picker at that location.
     */
    private class LocationShareCallback(val locationPicker: LocationPicker) : (PorterLocation) -> Unit {
        override fun invoke(location: PorterLocation) {
            locationPicker(location)
        }
    }

    private inner class CallNumberHandler(private val callPhone: CallPhone) : (String) -> Unit {
        override fun invoke(number: String) {
            // Runs the call in the fragment scope on the main thread, so a call still pending is
            // cancelled when the view is destroyed.
            launch {
                callPhone(number)
            }
        }
    }

    companion object {
        /**
         * Argument keys read by onCreateModule and onCreateViewModel. Callers must use the same
         * strings when building the fragment's bundle.
         */
        private const val ARGUMENT_CUSTOM_TYPE = "custom_message_type"
        private const val ARGUMENT_TITLE = "window_display_name"
        private const val KEY_CHANNEL_URL = "KEY_CHANNEL_URL"
    }
}
