package app.confirmationpopup

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.base.confirmation_popup.ConfirmationPopupView
import kotlinx.coroutines.Dispatchers

class ConfirmationPopupRouter(
    view: ConfirmationPopupView,
    interactor: ConfirmationPopupRibInteractor,
    component: ConfirmationPopupBuilder.ConfirmationPopupComponent,
) : BaseViewRouterV2<ConfirmationPopupView, ConfirmationPopupRibInteractor, ConfirmationPopupBuilder.ConfirmationPopupComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
)
