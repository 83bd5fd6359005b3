// Stand-in for the chat SDK's exception (the SDK is not served by any registry).
package com.sendbird.android.exception

class SendbirdConnectionCanceledException(message: String?) : SendbirdException(message, 800102)
