// Stand-in for the chat SDK's params of a new text message (the SDK is not served by any registry).
package com.sendbird.android.params

class UserMessageCreateParams @JvmOverloads constructor(var message: String = "") {
    var customType: String? = null
}
