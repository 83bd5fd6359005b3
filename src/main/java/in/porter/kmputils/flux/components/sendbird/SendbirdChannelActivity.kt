/*
 * A Sendbird chat channel screen. It builds its dependency component from the application, shows
 * the UIKit channel fragment for the URL in its intent, and returns the order id as an OK result
 * when the user presses back. newIntent packs the channel URL together with the order, title and
 * message-type extras.
 */
package `in`.porter.kmputils.flux.components.sendbird

import `in`.porter.kmputils.commons.application.BaseAppDependencies
import `in`.porter.kmputils.flux.components.sendbird.base.BaseSendbirdActivity
import `in`.porter.kmputils.flux.components.sendbird.base.SendbirdDependencies
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.trip.quickreply.toAP
import app.ui.rib.PluginDependencies
import app.ui.rib.SendbirdRIBComponent
import chat.domain.ChatEvent
import com.sendbird.uikit.activities.ChannelActivity
import com.sendbird.uikit.providers.FragmentProviders
import sendbird.di.SendbirdApplicationModule
import sendbird.di.SendbirdChannelActivityModule

internal class SendbirdChannelActivity : BaseSendbirdActivity()
{

    companion object
    {

        fun newIntent(
            context: Context,
            channelUrl: String,
            windowDisplayName: String,
            orderId: String,
            customMessageType: ChatEvent
        ): Intent
        {
            // IntentBuilder sets this subclass as the target and carries channelUrl in the intent.
            val intent = ChannelActivity.IntentBuilder(
                context,
                SendbirdChannelActivity::class.java,
                channelUrl
            ).build()
            intent.apply {
                this.putExtra("order_id", orderId)
                this.putExtra("window_display_name", windowDisplayName)
                this.putExtra("custom_message_type", customMessageType.toAP())
            }
            return intent
        }
    }

    lateinit var rootViewGroup: ViewGroup
    lateinit var baseRIBComponent: PluginDependencies

    /**
     * order_id is null if the launching intent lacked it, and the result intent then carries that
     * null.
     */
    private fun setOrderIdResult()
    {
        val orderId = intent.getStringExtra("order_id")
        val resultIntent = Intent().putExtra("order_id", orderId)
        setResult(Activity.RESULT_OK, resultIntent)
    }

    private fun initRibComponent()
    {
        // Both casts throw ClassCastException unless the Application implements both
        // SendbirdDependencies and BaseAppDependencies.
        val sendbirdDependencies = application as SendbirdDependencies
        val appDependencies = application as BaseAppDependencies
        baseRIBComponent = SendbirdRIBComponent.builder()
            .sendbirdChannelActivityModule(SendbirdChannelActivityModule(this, appDependencies))
            .sendbirdRIBComponentModule(SendbirdApplicationModule(appDependencies, sendbirdDependencies))
            .build()
    }

    override fun createFragment(): Fragment
    {
        val channelUrl: String? = intent.getStringExtra("KEY_CHANNEL_URL")
        // A missing URL fails fast with an exception instead of opening an empty channel.
        if (channelUrl == null)
        {
            throw Exception("Could not find channelUrl with key: KEY_CHANNEL_URL")
        }
        // Every intent extra, including order_id and window_display_name, is handed to the
        // fragment as an argument. An empty Bundle is passed when the intent has no extras.
        return FragmentProviders.getChannel().provide(channelUrl, intent.extras ?: Bundle())
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Built before super.onCreate so that the component exists before the base class begins
        // its setup.
        initRibComponent()
        super.onCreate(savedInstanceState)
        // Looked up after super.onCreate, once the content container exists.
        rootViewGroup = findViewById<View>(android.R.id.content) as ViewGroup
    }

    override fun onBackPressed()
    {
        // The result must be set before finish so that a caller that used startActivityForResult
        // receives order_id.
        setOrderIdResult()
        finish()
    }
}
