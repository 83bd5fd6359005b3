// Stand-in for the chat UI kit's message input widget (the UI kit is not served by any registry):
// only its input modes are used.
package com.sendbird.uikit.widgets

class MessageInputView private constructor() {
    enum class Mode {
        DEFAULT,
        EDIT,
        QUOTE_REPLY,
    }
}
