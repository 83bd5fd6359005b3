package acknowledgement4

import acknowledgement4.AcknowledgementPresenterBase
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.AcknowledgementInteractor
import javax.inject.Inject

/**
 * A thin wrapper: all behaviour comes from BaseInteractor and the shared
 * AcknowledgementInteractor. Unlike invoice details, it does not override back press.
 */
class AcknowledgementRibInteractor @Inject constructor(
    interactorMP: AcknowledgementInteractor,
) : BaseInteractor<AcknowledgementInteractor, AcknowledgementPresenterBase, AcknowledgementRouter>(interactorMP)
