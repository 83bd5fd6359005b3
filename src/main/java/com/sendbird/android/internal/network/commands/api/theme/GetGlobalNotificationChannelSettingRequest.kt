/*
 * Fetches the global notification channel settings with a GET that overrides only the URL and the
 * current-user flag.
 */
package com.sendbird.android.internal.network.commands.api.theme

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API

internal class GetGlobalNotificationChannelSettingRequest : GetRequest {
    override val isCurrentUserRequired = false

    override val url: String = API.NOTIFICATIONS_SETTINGS.publicUrl()
}
