package com.zenrevan.android.driverapp.ui.mainactivity.exceptions

/**
 * Recorded when a new chained order id differs from the stored one.
 */
class MideTiaIdMismatchException : Exception("Chained order id mismatch")
