package app.paymentcontainer.root

import com.soywiz.klock.TimeSpan
import com.soywiz.klock.seconds

object PaymentPlatformConstants {
    /**
     * One tick of the payment countdown.
     */
    val ONE_SECOND: TimeSpan = 1.seconds
}
