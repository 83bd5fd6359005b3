/*
 * Android-side interactor that wraps the shared bottom sheet interactor handed to BaseInteractor
 * and takes every back press.
 */
package cancellationnotification2

import cancellationnotification.CancellationNotificationBottomSheetView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification.CancellationNotificationBottomSheetInteractor
import javax.inject.Inject

/**
 * Top level [Interactor] for the CancellationNotificationBuilder.
 */
class CancellationNotificationInteractor @Inject constructor(
    interactorMP: CancellationNotificationBottomSheetInteractor
) : BaseInteractor<CancellationNotificationBottomSheetInteractor, CancellationNotificationBottomSheetView, CancellationNotificationRouter>(interactorMP) {

    /**
     * Handles back press inside this [Interactor].
     */
    override fun handleBackPress(): Boolean {
        // Always true, so every back press is reported as handled by this interactor.
        return true
    }
}
