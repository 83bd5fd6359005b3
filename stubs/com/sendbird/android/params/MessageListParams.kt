// Stand-in for the chat SDK's message query params (the SDK is not served by any registry).
package com.sendbird.android.params

class MessageListParams {
    /** Only messages with one of these custom types are listed; null lists every message. */
    var customTypes: List<String>? = null
}
