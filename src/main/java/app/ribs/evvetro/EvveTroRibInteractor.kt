package app.ribs.evvetro

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import kotlinx.coroutines.launch
import My.EvveTroInteractions
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.EvveTroInteractor

class EvveTroRibInteractor(
    private val interactorMP: EvveTroInteractor,
) : BaseInteractor<EvveTroInteractor, EvveTroInteractions, EvveTroRouter>(
        interactorMP = interactorMP,
    ) {
    /**
     * Back is consumed only while a monthly earnings child is attached; the detach runs later in
     * the interactor's scope, after this returns.
     */
    override fun handleBackPress(): Boolean {
        interactorMP.launch {
            if (router.brivaLinRouter != null) {
                router.detachBrivaLin()
            }
        }
        return router.brivaLinRouter != null
    }
}
