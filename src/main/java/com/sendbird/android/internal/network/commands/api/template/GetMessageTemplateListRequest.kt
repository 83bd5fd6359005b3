/*
 * Builds a GET request for one page of message templates from the public templates endpoint, and
 * no signed-in user is required. The scalar query map combines the caller's limit and reverse with
 * fixed flags and an updated_at order. The optional key filter goes in a separate list-valued map.
 */
package com.sendbird.android.internal.network.commands.api.template

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.putIf
import com.sendbird.android.params.MessageTemplateListParams

internal class GetMessageTemplateListRequest(
    private val token: String?,
    private val messageTemplateListParams: MessageTemplateListParams,
) : GetRequest {
    override val isCurrentUserRequired = false

    /**
     * Unlike the notification requests, this URL is recomputed on every read through a getter
     * rather than stored once at construction.
     */
    override val url: String
        get() = API.MESSAGETEMPLATES.publicUrl()

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("limit", messageTemplateListParams.limit.toString())
            put("reverse", messageTemplateListParams.reverse.toString())
            put("show_ui_template", "true")
            put("show_color_variables", "true")
            put("order", "updated_at")
            // A null or empty token is left out, so the query carries no paging token.
            token?.let { if (it.isNotEmpty()) put("token", it) }
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() = mutableMapOf<String, Collection<String>>().apply {
            // A null key list adds nothing; otherwise putIf receives the keys with a non-empty
            // check.
            messageTemplateListParams.keys?.let { keys ->
                this.putIf("keys", keys) { keys.isNotEmpty() }
            }
        }
}
