package com.zenrevan.android.driverapp.ui.mainactivity.exceptions

/**
 * Thrown when a chained order notification arrives while another one is still being handled.
 */
class ConcurrentOrderNotificationException(orderId: String) :
    Exception("Another order notification is being handled; ignoring order $orderId")
