/*
 * Single suspending call, setOrderShowing, whose outcome comes back as an ActionResult.
 */
package app.jalmelor

import core.ActionResult

interface ScheduleOrderShowingSetter {
    suspend fun setOrderShowing(): ActionResult
}
