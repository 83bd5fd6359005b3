/*
 * Router for the bank details RIB. It runs on the main dispatcher and also implements
 * BankDetailsMarker, so it can be passed wherever that marker type is expected.
 */
package bankdetails2

import bankdetails4.BankDetailsMarker
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import ribs.base.routers.SingleRibRouter
import kotlinx.coroutines.Dispatchers

class BankDetailsRouter(
    view: ComposeBottomSheetContainer,
    interactor: BankDetailsRibInteractor,
    component: BankDetailsBuilder.BankDetailsComponent,
) : SingleRibRouter<ComposeBottomSheetContainer, BankDetailsRibInteractor, BankDetailsBuilder.BankDetailsComponent>(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main
), BankDetailsMarker
