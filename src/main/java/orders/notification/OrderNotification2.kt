package orders.notification

import notification2.Notification2

/**
 * Common base type, so one processing call accepts every order notification.
 */
abstract class OrderNotification2 : Notification2()
