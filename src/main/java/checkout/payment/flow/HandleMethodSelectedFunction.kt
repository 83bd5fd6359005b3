/*
 * Wraps a bound receiver so that its PaymentMethodHandler.handleMethodSelected can be passed
 * wherever a (PaymentMethodComponent) -> Unit is expected.
 */
package checkout.payment.flow

import com.garvatro.components.interfaces.api.PaymentMethodComponent
import flowcomponent.PaymentMethodHandler
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [PaymentMethodHandler.handleMethodSelected].
 */
final class HandleMethodSelectedFunction(
    receiver: Any?,
) : FunctionReferenceImpl(1, receiver, PaymentMethodHandler::class.java, "handleMethodSelected", "handleMethodSelected${'$'}core_release(Lcom/garvatro/components/interfaces/api/PaymentMethodComponent;)V", 0), (PaymentMethodComponent) -> kotlin.Unit {
    /**
     * The receiver is cast on every call, so a receiver that is not a PaymentMethodHandler throws
     * ClassCastException.
     */
    override fun invoke(p1: PaymentMethodComponent) {
        (this.receiver as PaymentMethodHandler).handleMethodSelected(p1)
    }
}
