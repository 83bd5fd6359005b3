// Stand-in for the chat SDK's params of an edited text message (the SDK is not served by any
// registry).
package com.sendbird.android.params

class UserMessageUpdateParams @JvmOverloads constructor(var message: String? = null) {
    var customType: String? = null
}
