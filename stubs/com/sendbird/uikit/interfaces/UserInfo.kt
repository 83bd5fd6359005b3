// Stand-in for the chat UI kit's user info (the UI kit is not served by any registry).
package com.sendbird.uikit.interfaces

interface UserInfo {
    fun getUserId(): String
    fun getNickname(): String
    fun getProfileUrl(): String?
}
