/*
 * Lists the device and permission checks, each paired with a resource name string held in resName.
 */
package app.issues

enum class IssueChecker(val resName: String){
  AIRPLANE_CHECKER("airplane_issue"),
  AUTO_TIME_CHECKER("time_settings_issue"),
  INTERNET_CONNECTION_CHECKER("internet_connection_issue"),
  LOCATION_ACCURACY_CHECKER("location_high_accuracy_issue"),
  SLOW_NETWORK_CHECKER("slow_network_issue"),
  POST_NOTIFICATION_CHECKER("post_notification_permission_issue"),
  OVERLAY_PERMISSION_CHECKER("overlay_permission_issue")
}
