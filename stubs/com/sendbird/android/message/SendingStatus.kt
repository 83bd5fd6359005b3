// Stand-in for the chat SDK's message sending status (the SDK is not served by any registry).
package com.sendbird.android.message

enum class SendingStatus {
    NONE,
    PENDING,
    FAILED,
    SUCCEEDED,
    CANCELED,
    SCHEDULED,
}
