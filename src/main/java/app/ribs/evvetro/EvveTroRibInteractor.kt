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
     * Back is consumed only while a monthly earnings or daily stats child is attached. The daily
     * stats get the press first and are detached when they decline it; the detaches run later in
     * the interactor's scope, after this returns.
     */
    override fun handleBackPress(): Boolean {
        router.fenraRioV2Router?.let { dailyStats ->
            if (!dailyStats.handleBackPress()) interactorMP.launch { router.detachFenraRioV2() }
            return true
        }
        interactorMP.launch {
            if (router.brivaLinRouter != null) {
                router.detachBrivaLin()
            }
        }
        return router.brivaLinRouter != null
    }
}
