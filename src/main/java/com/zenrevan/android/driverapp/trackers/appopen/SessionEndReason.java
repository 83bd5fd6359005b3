/*
 * Reasons a session ended; Jackson writes each constant's name as end_reason.
 */
package com.zenrevan.android.driverapp.trackers.appopen;

enum SessionEndReason {
  app_restart,
  state_change
}
