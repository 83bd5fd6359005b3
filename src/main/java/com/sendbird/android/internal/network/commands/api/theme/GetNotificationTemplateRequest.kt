/*
 * Fetches a single notification template by key. The key is UTF-8 URL-encoded before String.format
 * places it into the endpoint path, so reserved characters cannot break the path.
 */
package com.sendbird.android.internal.network.commands.api.theme

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8

internal class GetNotificationTemplateRequest(key: String) : GetRequest {
    override val isCurrentUserRequired = false

    override val url: String = String.format(API.NOTIFICATIONS_TEMPLATES_TEMPLATEID.publicUrl(), key.urlEncodeUtf8())
}
