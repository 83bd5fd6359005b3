// Stand-in for the chat UI kit's per-row display params (the UI kit is not served by any
// registry). The stand-in rows take no options, so it carries nothing.
package com.sendbird.uikit.model

class MessageListUIParams
