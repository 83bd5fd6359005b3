/*
 * Replaces the Sendbird channel header with a Toolbar built in code. onCreateView creates it with
 * fixed height, elevation and colors, and uses the constructor's display name as the title. The
 * channel's own name is ignored, header descriptions become the subtitle, and the back arrow
 * routes through onLeftButtonClicked to the listener set by setNavigationClickListener.
 */
package app.chat.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.resources.ColorIds
import app.resources.DimenIds
import app.resources.DrawableIds
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.R
import com.sendbird.uikit.modules.components.ChannelHeaderComponent

internal class ToolbarChannelHeader(private val windowDisplayName: String): ChannelHeaderComponent() {
    /**
     * Assigned only in onCreateView; calling notifyHeaderDescriptionChanged before that throws
     * because the property is not yet initialized.
     */
    private lateinit var toolbar: Toolbar
    private var navigationClickListener: View.OnClickListener? = null

    private fun setUpToolbar(context: Context) {
        toolbar = Toolbar(context).apply {
            layoutParams =
                Toolbar.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.resources.getDimension(DimenIds.dp_56).toInt(),
                )

            elevation = context.resources.getDimension(DimenIds.dp_4)
            setBackgroundColor(ContextCompat.getColor(context, ColorIds.white))
            setTitleTextAppearance(context, R.style.SendbirdH1OnDark01)
            setSubtitleTextAppearance(context, R.style.SendbirdCaption1OnDark02)
            setNavigationIcon(DrawableIds.ic_arrow_back_black_5)
            setNavigationOnClickListener(::onNavigationClick)
            title = windowDisplayName
            setTitleTextColor(ContextCompat.getColor(context, ColorIds.black_33))
        }
    }

    private fun onNavigationClick(view: View) {
        onLeftButtonClicked(view)
    }

    override fun notifyChannelChanged(channel: GroupChannel) {
        // The title stays the display name given at construction.
    }

    override fun notifyHeaderDescriptionChanged(description: String?) {
        toolbar.subtitle = description
    }

    override fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup, args: Bundle?): View {
        setUpToolbar(context)
        return toolbar
    }

    /**
     * Does not call the base handler, so with no listener set the back arrow does nothing.
     */
    override fun onLeftButtonClicked(view: View) {
        navigationClickListener?.onClick(view)
    }

    fun setNavigationClickListener(navigationClickListener: View.OnClickListener) {
        this.navigationClickListener = navigationClickListener
    }
}
