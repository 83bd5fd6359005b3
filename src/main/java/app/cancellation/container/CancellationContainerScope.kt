/*
 * Wraps the shared CancellationContainerInteractor in a BaseInteractor bound to RibView and
 * CancellationContainerRouter. Its @Inject constructor lets Dagger create it for the module's
 * router provider.
 */
package app.cancellation.container

import rib.RibView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container.CancellationContainerInteractor
import javax.inject.Inject

class CancellationContainerScope @Inject constructor(
    interactorMP: CancellationContainerInteractor
) : BaseInteractor<CancellationContainerInteractor, RibView, CancellationContainerRouter>(interactorMP)
