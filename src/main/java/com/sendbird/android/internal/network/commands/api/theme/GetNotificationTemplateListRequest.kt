/*
 * Builds a GET request for one page of notification templates, and no signed-in user is required.
 * The caller's limit and reverse go into the scalar query map alongside fixed UI-template and
 * color-variable flags and an updated_at order. The paging token and the key filter are added only
 * when present.
 */
package com.sendbird.android.internal.network.commands.api.theme

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.putIf
import com.sendbird.android.params.NotificationTemplateListParams

internal class GetNotificationTemplateListRequest(
    private val token: String?,
    private val notificationTemplateListParams: NotificationTemplateListParams,
) : GetRequest {
    override val isCurrentUserRequired = false

    /**
     * Computed once when the request is constructed.
     */
    override val url: String = API.NOTIFICATIONS_TEMPLATES.publicUrl()

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("limit", notificationTemplateListParams.limit.toString())
            put("reverse", notificationTemplateListParams.reverse.toString())
            put("show_ui_template", "true")
            put("show_color_variables", "true")
            put("order", "updated_at")
            // Both a null token and an empty token leave the token parameter out.
            token?.let { if (it.isNotEmpty()) put("token", it) }
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() = mutableMapOf<String, Collection<String>>().apply {
            // A null key list adds nothing; otherwise putIf receives the keys with a non-empty
            // check.
            notificationTemplateListParams.keys?.let { keys ->
                this.putIf("keys", keys) { keys.isNotEmpty() }
            }
        }
}
