/*
 * Builds a PUT request that updates the stored device details for one push token of the current
 * user. The URL is filled from a format template with the encoded user id, the token type and the
 * encoded token, in that order.
 */
package com.sendbird.android.internal.network.commands.api.user.pushtoken

import com.sendbird.android.internal.network.commands.PutRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.user.PushData
import com.sendbird.android.internal.user.PushDeviceInfo
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.google.gson.JsonObject
import okhttp3.RequestBody
import com.sendbird.android.user.User

internal class UpdateDevicePushInfoRequest(
    pushData: PushData,
    private val pushDeviceInfo: PushDeviceInfo,
    override val currentUser: User?
) : PutRequest {
    /**
     * The arguments must match the order of the placeholders in the template, so the user id goes
     * first and the token goes last.
     */
    override val url: String = API.USERS_USERID_PUSH_UPDATE.publicUrl().format(
        currentUser?.userId.urlEncodeUtf8(),
        pushData.tokenType,
        pushData.token.urlEncodeUtf8()
    )
    /**
     * This is a getter, not a stored value, so each read builds a new JSON body from
     * pushDeviceInfo.
     */
    override val requestBody: RequestBody
        get() = JsonObject().apply {
            pushDeviceInfo.also {
                // The body sends only the manufacturer and the OS version.
                addProperty("device_manufacturer", it.manufacturer)
                addProperty("device_os", it.osVersion)
            }
        }.toRequestBody()
}
