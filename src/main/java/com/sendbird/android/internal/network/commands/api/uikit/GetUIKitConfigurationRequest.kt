/*
 * Describes a GET request that asks the public UI kit configuration endpoint for one app's
 * settings, and it does not need a current user.
 */
package com.sendbird.android.internal.network.commands.api.uikit

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8

internal class GetUIKitConfigurationRequest(
    private val appId: String,
) : GetRequest {
    override val url: String = API.SDK_UIKIT_CONFIGURATION.publicUrl()
    /**
     * The app id is URL-encoded as UTF-8, and if the encoder returns null the raw id is sent
     * unchanged.
     */
    override val params: Map<String, String> = mapOf(
        "app_id" to (appId.urlEncodeUtf8() ?: appId)
    )
    override val isCurrentUserRequired: Boolean = false
}
