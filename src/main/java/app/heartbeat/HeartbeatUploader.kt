/*
 * Declares a suspending contract that sends a HeartbeatRequest and yields its response.
 */
package app.heartbeat

import `in`.porter.driverapp.shared.schedulers.heartbeat.HeartbeatRequest
import `in`.porter.driverapp.shared.schedulers.heartbeat.HeartbeatResponse

interface HeartbeatUploader {
  /**
   * The result is nullable, so callers must handle null.
   */
  suspend fun uploadHeartbeat(request: HeartbeatRequest): HeartbeatResponse?
}
