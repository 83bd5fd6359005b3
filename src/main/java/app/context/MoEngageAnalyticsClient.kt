/*
 * Records analytics events through MoEngage. Attributes are copied into a MoEngage Properties
 * object on the caller's thread, then tracking runs in a coroutine launched in this client's own
 * scope, built from the supplied context, so recordEvent returns without waiting for it.
 */
package app.context

import android.app.Application
import app.dispatchers.DispatcherProvider
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MoEngageAnalyticsClient(
    private val context: Application,
    private val coroutineCtx: CoroutineContext
) : CoroutineScope by CoroutineScope(coroutineCtx), AnalyticsClient {

    private fun buildAttributes(attributes: Map<String, Any>?): Properties {
        val builder = Properties()
        // A null map yields empty Properties.
        attributes?.forEach { (key, value) ->
            builder.addAttribute(key, value)
        }
        return builder
    }

    override fun recordEvent(eventName: String, attributes: Map<String, Any>?) {
        val builder = buildAttributes(attributes)
        launch(DispatcherProvider.ioDispatcher) {
            MoEAnalyticsHelper.trackEvent(context, eventName, builder)
        }
    }
}
