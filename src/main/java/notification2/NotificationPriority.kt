/*
 * Lists the priority levels a notification can carry, in declared order.
 */
package notification2

enum class NotificationPriority {
  ORDER,
  LOOP,
  ERROR,
  HIGH,
  MEDIUM,
  LOW,
  DONT_DISTURB,
}
