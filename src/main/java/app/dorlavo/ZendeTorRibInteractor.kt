package app.dorlavo

import app.tds.deductiondetails.ZendeTorPresenter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.zendeTor.ZendeTorInteractor
import kotlinx.coroutines.launch

class ZendeTorRibInteractor(private val interactorMP: ZendeTorInteractor) :
    BaseInteractor<ZendeTorInteractor, ZendeTorPresenter, ZendeTorRibRouter>(interactorMP) {

    /**
     * A screen opened over it gets the press first and is detached if it does not take it; with
     * none, the press closes the TDS details screen.
     */
    override fun handleBackPress(): Boolean {
        val child = router.attachedRouter
        if (child == null) {
            interactorMP.dismiss()
            return true
        }
        if (!child.handleBackPress()) interactorMP.launch { router.detachRouter() }
        return true
    }
}
