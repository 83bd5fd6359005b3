package com.zenrevan.android.driverapp.ui.mainactivity.exceptions

/**
 * Thrown when a chained order notification arrives but the app state holds no chained order id.
 */
class MissingMideTiaIdInStateException : Exception("No chained order id in app state")
