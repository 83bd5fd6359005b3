package app.failure2

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import failure2.FailureActions
import `in`.porter.driverapp.shared.root.base.failure.FailureInteractor

/**
 * Interactor of the failure RIB, wrapping the shared [FailureInteractor].
 */
class FailureInteractorBuilder(failureInteractorMP: FailureInteractor
                               ) : BaseInteractor<FailureInteractor, FailureActions, FailureRouter>(failureInteractorMP)
