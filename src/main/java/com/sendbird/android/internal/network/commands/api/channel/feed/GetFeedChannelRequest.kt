/*
 * Builds a GET request for one feed channel. It uses the internal or public URL according to
 * isInternal, and its fixed params ask for member data, read receipts and delivery receipts.
 */
package com.sendbird.android.internal.network.commands.api.channel.feed

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8

internal class GetFeedChannelRequest(
    private val channelUrl: String,
    private val isInternal: Boolean
) : GetRequest {
    override val url: String = API.GROUPCHANNELS_CHANNELURL.url(isInternal).format(
        channelUrl.urlEncodeUtf8()
    )

    override val params: Map<String, String>
        get() = buildMap {
            put("member", "true")
            put("show_read_receipt", "true")
            put("show_delivery_receipt", "true")
            put("is_feed_channel", "true")
        }

    override val isCurrentUserRequired: Boolean = false
    /**
     * Logging follows isInternal: internal calls are not logged, and public calls are.
     */
    override val logEnabled: Boolean = !isInternal
}
