// Stand-in for the chat SDK's user (the SDK is not served by any registry): only the members the
// app calls.
package com.sendbird.android.user

open class User(
    val userId: String,
    val nickname: String,
    val profileUrl: String,
)
