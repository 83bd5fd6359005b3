/*
 * Builds a POST command that submits one set of form answers for a message. It picks the
 * open-channel or group-channel endpoint by channel type and wraps the answers in a "forms" array
 * with a single item.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.toJsonObject
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.RequestBody

internal class SubmitFormRequest(
    channelType: ChannelType,
    channelUrl: String,
    private val messageId: Long,
    private val formKey: String,
    private val answers: Map<String, String>
): PostRequest {
    /**
     * Any channel type other than OPEN falls through to the group channel template. Both templates
     * receive the encoded channel URL and the message id.
     */
    override val url: String = run {
        val template = if (channelType == ChannelType.OPEN) {
            API.OPENCHANNELS_CHANNELURL_MESSAGES_SUBMITFORM.publicUrl()
        } else {
            API.GROUPCHANNELS_CHANNELURL_MESSAGES_SUBMITFORM.publicUrl()
        }
        template.format(channelUrl.urlEncodeUtf8(), messageId)
    }

    /**
     * Example: formKey "f1" with answers {"q1" to "yes"} gives a body shaped like
     * {"forms":[{"form_key":"f1","data":{...}}]}, where data comes from toJsonObject on the map.
     * An empty map still yields the single form entry.
     */
    override val requestBody: RequestBody
        get() {
            val formItem = JsonObject().apply {
                addProperty("form_key", formKey)
                add("data", answers.toJsonObject())
            }
            val forms = JsonArray().apply {
                add(formItem)
            }
            return JsonObject().apply {
                add("forms", forms)
            }.toRequestBody()
        }
    override val isCurrentUserRequired: Boolean = false

}
