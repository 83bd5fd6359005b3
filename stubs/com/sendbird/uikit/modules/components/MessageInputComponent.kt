// Stand-in for the chat UI kit's message input (the UI kit is not served by any registry): the
// plain input is a text field and a send button.
package com.sendbird.uikit.modules.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.widgets.MessageInputView

open class MessageInputComponent {
    private var editText: EditText? = null
    private var rootView: View? = null
    private var mode: MessageInputView.Mode = MessageInputView.Mode.DEFAULT
    private var inputRightButtonClickListener: View.OnClickListener? = null
    private var editModeSaveButtonClickListener: View.OnClickListener? = null

    open fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup, args: Bundle?): View {
        val input = EditText(context)
        val send = Button(context).apply { text = ">"; setOnClickListener(::onInputRightButtonClicked) }
        editText = input
        return LinearLayout(context).apply {
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }.also { rootView = it }
    }

    open fun getEditTextView(): EditText? = editText

    open fun getRootView(): View? = rootView

    open fun notifyChannelChanged(channel: GroupChannel) {
    }

    /** Fills the input for the current mode: an edited message's text, or defaultValue. */
    open fun notifyDataChanged(message: BaseMessage?, channel: GroupChannel, defaultValue: String) {
        if (mode == MessageInputView.Mode.EDIT && message != null) {
            getEditTextView()?.setText(message.message)
        }
    }

    open fun requestInputMode(mode: MessageInputView.Mode) {
        val before = this.mode
        this.mode = mode
        onInputModeChanged(before, mode)
    }

    open fun onInputModeChanged(before: MessageInputView.Mode, current: MessageInputView.Mode) {
    }

    open fun onInputRightButtonClicked(view: View) {
        inputRightButtonClickListener?.onClick(view)
    }

    open fun onEditModeSaveButtonClicked(view: View) {
        editModeSaveButtonClickListener?.onClick(view)
    }

    open fun onInputTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    fun setOnInputRightButtonClickListener(listener: View.OnClickListener?) {
        inputRightButtonClickListener = listener
    }

    fun setOnEditModeSaveButtonClickListener(listener: View.OnClickListener?) {
        editModeSaveButtonClickListener = listener
    }
}
