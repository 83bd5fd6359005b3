/*
 * Wraps the shared accept-order interactor in the rib base class, typed with AcceptOrderActions as
 * presenter and AcceptOrderRouter as router.
 */
package acceptorder2

import app.acceptorder5.AcceptOrderActions
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.acceptorder.SequentialAcceptOrderInteractor

class AcceptOrderInteractorNode(
    interactorMP: SequentialAcceptOrderInteractor
) : BaseInteractor<SequentialAcceptOrderInteractor, AcceptOrderActions, AcceptOrderRouter>(interactorMP)
