/*
 * Describes a notification message shown as a popup dialog with text and an optional image.
 * Jackson builds it from JSON through the annotated constructor, which maps snake_case keys to
 * fields, and the "popup" type name picks this class when messages are read by type. The shared
 * values go up to BaseMessage with Type.POPUP.
 */
package com.zenrevan.android.driverapp.model.notifications.messages

import app.di.factories3.NotificationComponent
import app.messages.dialog.PopupDialog
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.driverapp.usecases.communication.Priority

@JsonTypeName("popup")
data class PopupMessage @JsonCreator constructor(
  @JsonProperty("message_id") override val messageId: Int,
  @JsonProperty("show_header") override val showHeader: Boolean,
  @JsonProperty("title") override val title: String,
  @JsonProperty("subtitle") override val subtitle: String,
  @JsonProperty("alarm_duration") override val alarmDuration: Int,
  @JsonProperty("offline_ring") override val offlineRing: Boolean,
  @JsonProperty("read") override var read: Boolean,
  @JsonProperty("image_link") val imageLink: String?,
  @JsonProperty("text") val text: String
) : BaseMessage(
    Type.POPUP,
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
    PopupDialog(component, this).show(priority)
  }
}
