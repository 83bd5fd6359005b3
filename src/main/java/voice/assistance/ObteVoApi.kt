/*
 * Declares suspending calls for voice assistance: a driver's chat support link, intent extraction
 * from a file, resolving that intent, and paged order history. getIntentResult takes the
 * IntentResponse that getIntent returns, so the two can be chained.
 */
package voice.assistance

import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.ChatSupportResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.IntentResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.OrdersResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse

interface ObteVoApi {
  /**
   * Every argument after driverUUID is nullable, so a caller can omit any of the click, intent,
   * order or screen context.
   */
  suspend fun getChatSupportUrl(
      url: String,
      driverUUID: String,
      appClickId: String?,
      intentSelected: String?,
      orderCrn: String?,
      subIntentSelected: String?,
      screen: String?
  ): ChatSupportResponse

  suspend fun getIntentResult(intentResponse: IntentResponse): PorterIntentResponse
  suspend fun getIntent(filePath: String, url: String, apiKey: String): IntentResponse
  suspend fun getOrderHistory(driverUUID: String, pageSize: Int, page: Int): OrdersResponse
}
