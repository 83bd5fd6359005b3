package app.di.paymentcollection

import app.di.paymentcollection.PaymentCollectionDetailsBuilder.PaymentCollectionDetailsComponent
import app.paymentcollection2.PaymentCollectionDetailsMarker
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

/**
 * router class that contains view, interactor and component for the module
 */
class PaymentCollectionDetailsRouter(
    view: ComposeBottomSheetContainer,
    interactor: PaymentCollectionDetailsNode,
    component: PaymentCollectionDetailsComponent
) : SingleRibRouter<ComposeBottomSheetContainer, PaymentCollectionDetailsNode, PaymentCollectionDetailsComponent>(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main
), PaymentCollectionDetailsMarker
