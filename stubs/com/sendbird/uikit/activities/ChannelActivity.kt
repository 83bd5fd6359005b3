// Stand-in for the chat UI kit's channel activity (the UI kit is not served by any registry): only
// its intent builder is used; the app hosts the channel screen in its own activity.
package com.sendbird.uikit.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

open class ChannelActivity : AppCompatActivity() {
    class IntentBuilder(
        private val context: Context,
        private val activityClass: Class<out Activity>,
        private val channelUrl: String,
    ) {
        fun build(): Intent = Intent(context, activityClass).putExtra("KEY_CHANNEL_URL", channelUrl)
    }
}
