/*
 * Exception with a fixed message reporting already being on a chained order.
 */
package com.zenrevan.android.driverapp.ui.mainactivity.exceptions

class AlreadyOnMideTiaException : Exception("Already on a chained order")
