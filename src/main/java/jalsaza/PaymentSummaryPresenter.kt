/*
 * Adapts PaymentSummaryAssistantInteractor to BaseInteractor, typed with the
 * PaymentSummaryAssistant view and the router; the router is built around this class.
 */
package jalsaza

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.assistant.PaymentSummaryAssistantInteractor
import orderflow.paymentsummary.PaymentSummaryAssistant

class PaymentSummaryPresenter(interactorMP: PaymentSummaryAssistantInteractor) :
    BaseInteractor<PaymentSummaryAssistantInteractor, PaymentSummaryAssistant, PaymentSummaryAssistantRouter>(interactorMP) {

}
