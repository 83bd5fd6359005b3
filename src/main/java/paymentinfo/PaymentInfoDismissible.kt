/*
 * A PaymentInfoVM renderer that also exposes a Unit Flow for dismissal.
 */
package paymentinfo

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface PaymentInfoDismissible : Renderer<PaymentInfoVM> {
    fun dismissFlow(): Flow<Unit>
}
