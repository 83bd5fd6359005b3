/*
 * Describes a notification message whose body is loaded from a link and shown in an HTML dialog.
 * Jackson builds it from JSON through the annotated constructor, which maps snake_case keys to
 * fields, and the "html" type name picks this class when messages are read by type. The shared
 * values go up to BaseMessage with Type.HTML.
 */
package com.zenrevan.android.driverapp.model.notifications.messages

import app.di.factories3.NotificationComponent
import app.messages.dialog.MessageHtmlDialog
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.driverapp.usecases.communication.Priority

@JsonTypeName("html")
data class HtmlMessage @JsonCreator constructor(
  @JsonProperty("message_id") override val messageId: Int,
  @JsonProperty("show_header") override val showHeader: Boolean,
  @JsonProperty("title") override val title: String,
  @JsonProperty("subtitle") override val subtitle: String,

  @JsonProperty("alarm_duration") override val alarmDuration: Int,
  @JsonProperty("offline_ring") override val offlineRing: Boolean,
  @JsonProperty("read") override var read: Boolean,
  @JsonProperty("html_link") val htmlLink: String
) : BaseMessage(
    Type.HTML,
    messageId,
    showHeader,
    title,
    subtitle,
    alarmDuration,
    offlineRing,
    read
) {
  companion object {}

  override suspend fun show(component: NotificationComponent, priority: Priority) {
    MessageHtmlDialog(component, this).show(priority)
  }
}
