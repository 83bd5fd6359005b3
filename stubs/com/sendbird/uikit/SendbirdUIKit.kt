// Stand-in for the chat UI kit's entry point (the UI kit is not served by any registry): no
// network. Init keeps the adapter and the app id; connect signs in the adapter's user locally.
package com.sendbird.uikit

import android.content.Context
import androidx.appcompat.R as AppCompatR
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.user.User
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter

object SendbirdUIKit {
    @Volatile
    private var adapter: SendbirdUIKitAdapter? = null

    /** The screen theme and the tints that the message rows use. */
    enum class ThemeMode(val resId: Int, val monoTintResId: Int, val secondaryTintResId: Int) {
        Light(AppCompatR.style.Theme_AppCompat_Light_NoActionBar, R.color.background_300, R.color.primary_300),
    }

    @JvmStatic
    fun init(adapter: SendbirdUIKitAdapter, context: Context) {
        this.adapter = adapter
        val appId = adapter.getAppId()
        val handler = adapter.getInitResultHandler()
        if (appId.isBlank()) {
            handler.onInitFailed(SendbirdException("App ID should contain a valid value.", 800100))
            return
        }
        SendbirdChat.init(appId)
        handler.onInitSucceed()
    }

    @JvmStatic
    fun connect(handler: ConnectHandler) {
        val adapter = adapter
        if (adapter == null || !SendbirdChat.isInitialized()) {
            handler.onConnected(null, SendbirdException("SendbirdChat instance hasn't been initialized.", 800101))
            return
        }
        val userInfo = adapter.getUserInfo()
        val user = User(userInfo.getUserId(), userInfo.getNickname(), userInfo.getProfileUrl() ?: "")
        SendbirdChat.connect(user)
        handler.onConnected(user, null)
    }

    @JvmStatic
    fun getDefaultThemeMode(): ThemeMode = ThemeMode.Light
}
