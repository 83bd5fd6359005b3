package com.zenrevan.android.driverapp.model.notifications.messages

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.di.factories3.NotificationComponent
import app.network.driver.DriverApi
import app.prefs4.AppState

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.zenrevan.android.driverapp.http.ActivityCallExecutor
import com.zenrevan.android.driverapp.http.HttpComponents
import com.zenrevan.android.driverapp.http.SuccessCallback
import com.zenrevan.android.driverapp.http.messages.MessageReadRequest
import com.zenrevan.android.driverapp.http.messages.MessageReadResponse
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.usecases.communication.Priority

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "display_type")
@JsonSubTypes(
    JsonSubTypes.Type(PopupMessage::class, name = "popup"),
    JsonSubTypes.Type(HtmlMessage::class, name = "html")
)
@Suppress("unused")
abstract class BaseMessage @JsonCreator constructor(
    @JsonProperty("type")
    private val type: BaseMessage.Type,
    @JsonProperty("message_id")
    open val messageId: Int,
    @JsonProperty("show_header")
    open val showHeader: Boolean,
    @JsonProperty("title")
    open val title: String,
    @JsonProperty("subtitle")
    open val subtitle: String,
    @JsonProperty("alarm_duration")
    open val alarmDuration: Int,
    @JsonProperty("offline_ring")
    open val offlineRing: Boolean,
    @JsonProperty("read")
    open var read: Boolean
) {


    companion object {
        private val TAG = "DriverAppLog.${BaseMessage::class.java.simpleName}"

        suspend fun updateUnreadCount(
            context: Context,
            appState: AppState,
            newUnreadCount: Int
        ) {
            val oldUnreadCount = appState.getUnReadCount()

            if (oldUnreadCount == newUnreadCount) {
                withContext(context = Dispatchers.Main) {
                    Log.i(TAG, "Ignoring as both old and new unread counts are the same: ${oldUnreadCount}")
                }

                return
            }

            appState.setUnReadCount(newUnreadCount)

            withContext(context = Dispatchers.Main) {
                LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent("com.zenrevan.android.driverapp.unread_count_change").apply {
                            putExtra("unread_count_increased", newUnreadCount > oldUnreadCount)
                        })
            }
        }
    }

    enum class Type {
        POPUP,
        HTML
    }

    abstract suspend fun show(component: NotificationComponent, priority: Priority)


    suspend fun markAsRead(
        context: MainActivity,
        appState: AppState,
        driverApiInterface: DriverApi,
        activityCallExecutorComponents: HttpComponents
    ) {
        this.read = true

        val call = driverApiInterface.markMessageAsRead(
            messageReadRequest = MessageReadRequest(
                messageId,
                appState.getAuthToken(),
                appState.getMsisdn()
            )
        )

        ActivityCallExecutor<MessageReadRequest, MessageReadResponse>(
            call,
            SuccessCallback { response: MessageReadResponse ->
                context.launch {
                    updateUnreadCount(context, appState, response.unreadCount)
                }
            },
            null,
            activityCallExecutorComponents
        ).enqueue()
    }
}
