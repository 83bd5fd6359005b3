/*
 * Adapts the shared IxdaTiaV2Interactor to the platform BaseInteractor, typed with IxdaTiaV2View
 * as its view and IxdaTiaV2Router as its router.
 */
package lorranex

import ixdatia.vm.IxdaTiaV2View
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.IxdaTiaV2Interactor

class IxdaTiaV2Presenter internal constructor(
    interactorMP: IxdaTiaV2Interactor
) : BaseInteractor<IxdaTiaV2Interactor, IxdaTiaV2View, IxdaTiaV2Router>(interactorMP)
