/*
 * Builds a LoggerManager from the public key, mobile session id, payment session details, Android
 * context and the use case that sends logs. Each call constructs a new instance, and the class
 * holds no state.
 */
package insight

import android.content.Context
import insightlogger.LoggerManager
import insightusecase.SendLogsUseCase
import paymentsession.PaymentSessionDetails

internal class InsightModule {
    fun provideLoggerManager(
        publicKey: String,
        mobileSessionId: String,
        paymentSessionDetails: PaymentSessionDetails,
        context: Context,
        sendLogsUseCase: SendLogsUseCase
    ): LoggerManager {
        return LoggerManager(
            publicKey = publicKey,
            mobileSessionId = mobileSessionId,
            paymentSessionDetails = paymentSessionDetails,
            context = context,
            sendLogsUseCase = sendLogsUseCase
        )
    }
}
