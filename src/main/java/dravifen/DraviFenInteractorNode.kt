/*
 * Adapts the shared DraviFenInteractor to the platform BaseInteractor, typed with DraviFenListener
 * as its listener and ContextCard as its router.
 */
package dravifen

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.DraviFenInteractor
import ordercard.DraviFenListener

class DraviFenInteractorNode(
    interactorMP: DraviFenInteractor
) : BaseInteractor<DraviFenInteractor, DraviFenListener, ContextCard>(interactorMP)
