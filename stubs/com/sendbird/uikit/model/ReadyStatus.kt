// Stand-in for the chat UI kit's screen ready status (the UI kit is not served by any registry).
package com.sendbird.uikit.model

enum class ReadyStatus {
    READY,
    ERROR,
}
