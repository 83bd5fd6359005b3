// Stand-in for the chat UI kit's channel screen (the UI kit is not served by any registry): header,
// message list and input, sending through the in-process chat stand-in. It does not send files
// or edit messages: the pickers open, but what they return is not sent.
package com.sendbird.uikit.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams
import com.sendbird.uikit.activities.adapter.MessageListAdapter
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelModule
import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import com.sendbird.uikit.modules.components.MessageInputComponent
import com.sendbird.uikit.vm.ChannelViewModel

open class ChannelFragment : Fragment() {
    private var channelModule: ChannelModule? = null
    private var channelViewModel: ChannelViewModel? = null

    val module: ChannelModule
        get() = channelModule ?: error("module is made in onCreate")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channelModule = onCreateModule(arguments ?: Bundle())
        channelViewModel = onCreateViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(module.headerComponent.onCreateView(context, inflater, root, arguments))
        root.addView(
            module.messageListComponent.onCreateView(context, inflater, root, arguments),
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f),
        )
        root.addView(module.messageInputComponent.onCreateView(context, inflater, root, arguments))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = channelViewModel ?: return
        val channel = viewModel.getChannel()
        onBeforeReady(if (channel != null) ReadyStatus.READY else ReadyStatus.ERROR, module, viewModel)
        onBindChannelHeaderComponent(module.headerComponent, viewModel, channel)
        onBindMessageInputComponent(module.messageInputComponent, viewModel, channel)
        if (channel != null) {
            viewModel.messageList.observe(viewLifecycleOwner) { messages ->
                module.messageListComponent.notifyDataSetChanged(messages, channel)
            }
            viewModel.loadMessages()
        }
    }

    protected open fun onCreateModule(args: Bundle): ChannelModule = ChannelModule()

    protected open fun onCreateViewModel(): ChannelViewModel {
        val channelUrl = arguments?.getString("KEY_CHANNEL_URL", "") ?: ""
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ChannelViewModel(channelUrl, null) as T
        }
        return ViewModelProvider(this, factory).get(channelUrl, ChannelViewModel::class.java)
    }

    /** Gives the list the plain adapter unless one is set already. */
    protected open fun onBeforeReady(status: ReadyStatus, module: ChannelModule, viewModel: ChannelViewModel) {
        val channel = viewModel.getChannel() ?: return
        if (module.messageListComponent.adapter == null) {
            module.messageListComponent.adapter = MessageListAdapter(channel)
        }
    }

    protected open fun onBindChannelHeaderComponent(
        headerComponent: ChannelHeaderComponent,
        viewModel: ChannelViewModel,
        channel: GroupChannel?,
    ) {
        headerComponent.setOnLeftButtonClickListener { requireActivity().onBackPressed() }
        channel?.let(headerComponent::notifyChannelChanged)
    }

    /** The right button sends the typed text as a user message and clears the input. */
    protected open fun onBindMessageInputComponent(
        inputComponent: MessageInputComponent,
        viewModel: ChannelViewModel,
        channel: GroupChannel?,
    ) {
        inputComponent.setOnInputRightButtonClickListener {
            val editText = inputComponent.getEditTextView() ?: return@setOnInputRightButtonClickListener
            val text = editText.text?.toString().orEmpty()
            if (text.isNotBlank()) {
                sendUserMessage(UserMessageCreateParams(text))
                editText.setText("")
            }
        }
        channel?.let(inputComponent::notifyChannelChanged)
    }

    protected open fun onBeforeSendUserMessage(params: UserMessageCreateParams) {
    }

    /** Hook kept for subclasses; the stand-in sends no files. */
    protected open fun onBeforeSendFileMessage(params: FileMessageCreateParams) {
    }

    /** Hook kept for subclasses; the stand-in edits no messages. */
    protected open fun onBeforeUpdateUserMessage(params: UserMessageUpdateParams) {
    }

    protected fun sendUserMessage(params: UserMessageCreateParams) {
        onBeforeSendUserMessage(params)
        channelViewModel?.sendUserMessage(params)
    }

    protected open fun showMediaSelectDialog() {
    }

    protected fun takeCamera() {
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
    }

    protected fun takePhoto() {
        startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_GALLERY)
    }

    protected fun takeFile() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_FILE)
    }

    protected fun toastError(messageRes: Int) {
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()
    }

    private companion object {
        const val REQUEST_CAMERA = 2001
        const val REQUEST_GALLERY = 2002
        const val REQUEST_FILE = 2003
    }
}
