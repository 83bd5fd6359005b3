// Stand-in for the chat UI kit's dialog row (the UI kit is not served by any registry): key is the
// row's string resource, icon its drawable resource.
package com.sendbird.uikit.model

class DialogListItem(val key: Int, val icon: Int)
