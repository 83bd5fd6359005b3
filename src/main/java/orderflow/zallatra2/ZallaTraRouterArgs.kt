package orderflow.zallatra2

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.zallatra.ZallaTraInteractor
import orderflow.zallatra.ZallaTraEvents

/**
 * Wraps the shared ZallaTraInteractor in the BaseInteractor type the router expects.
 */
class ZallaTraRouterArgs(interactorMP: ZallaTraInteractor) : BaseInteractor<ZallaTraInteractor, ZallaTraEvents,ZallaTraRouter>(interactorMP)
