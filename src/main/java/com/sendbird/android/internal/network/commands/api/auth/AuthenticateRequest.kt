/*
 * Builds the POST login request for one user. The user id is URL-encoded into the path, an access
 * token travels only as a header, and the JSON body carries session, service and cache options.
 * All four request flags are false, so this request asks for no session refresh, session key,
 * current user or live connection.
 */
package com.sendbird.android.internal.network.commands.api.auth

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.google.gson.JsonObject
import okhttp3.RequestBody

internal class AuthenticateRequest(
    userId: String,
    private val appId: String,
    private val accessToken: String?,
    private val expiringSession: Boolean,
    private val services: List<Service>,
    private val useLocalCache: Boolean,
    private val includeExtraData: String,
) : PostRequest {
    override val autoRefreshSession: Boolean = false

    override val isSessionKeyRequired: Boolean = false

    override val isCurrentUserRequired: Boolean = false

    override val waitUntilConnected: Boolean = false

    /**
     * The URL is computed once, at construction. Encoding the user id keeps characters such as a
     * space or slash from breaking the path that replaces the format placeholder.
     */
    override val url: String = API.USERS_USERID_LOGIN.publicUrl().format(userId.urlEncodeUtf8())

    override val customHeader: Map<String, String>
        get() = buildMap {
            // The header is added only for a non-null, non-empty token, so an empty string gives
            // an empty map rather than an empty header.
            if (!accessToken.isNullOrEmpty()) {
                put("Access-Token", accessToken)
            }
        }

    /**
     * This getter builds a new JSON body each time it is read.
     */
    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("expiring_session", expiringSession)
            // Each service is sent by its value, and the list goes through addIfNotEmpty.
            addIfNotEmpty("services", services.map { it.value })
            addProperty("include_logi", true)
            addProperty("include_extra_data", includeExtraData)
            addProperty("uikit_config", true)
            addProperty("use_local_cache", useLocalCache)
            addProperty("app_id", appId)
        }.toRequestBody()
}
