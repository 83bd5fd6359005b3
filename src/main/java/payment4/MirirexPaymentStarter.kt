package payment4

import app.payment.mirirex.MirirexPaymentResult
import `in`.porter.kmputils.payments.entities.MirirexPaymentRequest

interface MirirexPaymentStarter {
	/**
	 * Suspends until the given request produces a MirirexPaymentResult.
	 */
	suspend operator fun invoke(mirirexPaymentRequest: MirirexPaymentRequest): MirirexPaymentResult
}
