package rich.notification

import android.content.Context
import app.action2.NotificationPayloadHolder
import app.action2.RichPushTemplateState
import richpush.template.TemplateBuilder
import model.SdkInstance

internal class RichPushController(private val sdkInstance: SdkInstance) {

    /**
     * This Public method is used for building rich push notification. All the properties are
     * passed in metaData variable.
     */

    fun buildTemplate(
        context: Context,
        metaData: NotificationPayloadHolder
    ): RichPushTemplateState {
        // A new TemplateBuilder is created on every call, and only the SDK instance is kept
        // between calls.
        return TemplateBuilder().buildTemplate(context, metaData, sdkInstance)
    }
}
