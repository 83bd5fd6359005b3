package garvevik

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_status_check.PaymentStatusCheckView
import kotlinx.coroutines.Dispatchers

// Pass your `View` instance to superclass for the router to manage.
class PaymentStatusCheckRouter(
    view: PaymentStatusCheckView,
    interactor: PaymentStatusCheckRibInteractor,
    component: PaymentStatusCheckBuilder.PaymentStatusCheckComponent,
) : BaseViewRouterV2<PaymentStatusCheckView, PaymentStatusCheckRibInteractor, PaymentStatusCheckBuilder.PaymentStatusCheckComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
)
