/*
 * Wraps the shared AcknowledgementInteractor in the app's BaseInteractor so the rib framework can
 * drive it; Dagger creates it through the @Inject constructor.
 */
package acknowledgement4

import acknowledgement3.AcknowledgementView2
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.AcknowledgementInteractor
import javax.inject.Inject

class AcknowledgementRibInteractor @Inject constructor(
    interactorMP: AcknowledgementInteractor,
) : BaseInteractor<AcknowledgementInteractor, AcknowledgementView2, AcknowledgementRouter>(interactorMP)
