/*
 * Declares Retrofit endpoints for driver messaging, pings, force-command acknowledgements, app
 * session uploads, language preference and device environment. The first four return Call objects
 * that the caller must execute or enqueue. The last two are suspend functions that run the request
 * when awaited and either return the parsed body or throw on failure.
 */
package app.network.driver

import app.driver.core.AuthLanguageRequest
import com.zenrevan.android.driverapp.http.EmptyResponse
import com.zenrevan.android.driverapp.http.messages.MessageReadRequest
import com.zenrevan.android.driverapp.http.messages.MessageReadResponse
import com.zenrevan.android.driverapp.http.notifications.AckForceCommandRequest
import com.zenrevan.android.driverapp.http.notifications.PingRequest
import com.zenrevan.android.driverapp.trackers.appopen.AppRunningSessionRequest
import device.EnvironmentRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface DriverApi {

  @POST("/drivers/message_read.json")
  fun markMessageAsRead(@Body messageReadRequest: MessageReadRequest): Call<MessageReadResponse>

  @POST("/drivers/ping_reply.json")
  fun pingReply(@Body pingRequest: PingRequest): Call<EmptyResponse>

  @POST("/drivers/ack_force_command.json")
  fun ackForceCommand(@Body ackForceCommandRequest: AckForceCommandRequest): Call<EmptyResponse>

  @POST("/drivers/app_running_session")
  fun uploadAppRunningSession(@Body request: AppRunningSessionRequest): Call<EmptyResponse>

  /**
   * This is a PUT, unlike the others, and sits under the partners path rather than drivers.
   */
  @PUT("/partners/preferences")
  suspend fun updateLanguage(@Body body: AuthLanguageRequest): EmptyResponse

  @POST("/drivers/device/environment")
  suspend fun uploadEnvironment(@Body request: EnvironmentRequest): EmptyResponse
}
