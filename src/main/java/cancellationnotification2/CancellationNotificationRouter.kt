package cancellationnotification2

import app.cancellation2.CancellationNotificationBottomSheetMarker
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import kotlinx.coroutines.Dispatchers

/**
 * [Router] for the CancellationNotificationBuilder.
 *
 */
class CancellationNotificationRouter(
    view: ComposeBottomSheetContainer,
    interactor: CancellationNotificationInteractor,
    component: CancellationNotificationBuilder.CancellationNotificationComponent
) : BaseViewRouterV2<
    ComposeBottomSheetContainer,
    CancellationNotificationInteractor,
    CancellationNotificationBuilder.CancellationNotificationComponent>(
    view, interactor, component,
    dispatcher = Dispatchers.Main
), CancellationNotificationBottomSheetMarker
