package app.di.paymentcollection

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details.PaymentCollectionDetailsInteractor
import paymentcollection4.PaymentCollectionView

/**
 * node class that contains interactorMP and router
 */
class PaymentCollectionDetailsNode(
    interactorMP: PaymentCollectionDetailsInteractor
) : BaseInteractor<PaymentCollectionDetailsInteractor, PaymentCollectionView, PaymentCollectionDetailsRouter>(
    interactorMP = interactorMP
)
