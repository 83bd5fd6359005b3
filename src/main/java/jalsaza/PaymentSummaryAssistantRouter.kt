/*
 * Router for the payment summary assistant; its only work is to pass its interactor and component
 * to BaseRib.
 */
package jalsaza

import com.zenrevan.android.driverapp.ribs.base.BaseRib

class PaymentSummaryAssistantRouter(interactor: PaymentSummaryPresenter, component: PaymentSummaryAssistantBuilder.Component) :
    BaseRib<PaymentSummaryPresenter, PaymentSummaryAssistantBuilder.Component>(interactor, component)
